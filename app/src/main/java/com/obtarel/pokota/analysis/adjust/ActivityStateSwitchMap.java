/*
 * Builds a lookup table that turns each activity state's ordinal into a case number for switch
 * statements: RESUME maps to 1 and PAUSE to 2, while any other state stays 0 and matches no case.
 */
package com.obtarel.pokota.analysis.adjust;

import com.obtarel.pokota.application.LifecycleEventObserver;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class ActivityStateSwitchMap {
    public static final int[] $SwitchMap$com$dena$pokota$application$LifecycleEventObserver$ActityState;

    static {
        int[] iArr = new int[LifecycleEventObserver.ActityState.values().length];
        iArr[LifecycleEventObserver.ActityState.RESUME.ordinal()] = 1;
        iArr[LifecycleEventObserver.ActityState.PAUSE.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$application$LifecycleEventObserver$ActityState = iArr;
    }
}
