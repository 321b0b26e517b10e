/*
 * Maps the ordinals of activity lifecycle events to switch case numbers, CREATE to 1 and DESTROY
 * to 2, leaving every other event at the array's default 0.
 */
package com.obtarel.pokota.common;

import com.trello.rxlifecycle2.android.ActivityEvent;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class ActivityEventSwitchMap {
    public static final int[] $SwitchMap$com$trello$rxlifecycle2$android$ActivityEvent;

    static {
        int[] iArr = new int[ActivityEvent.values().length];
        iArr[ActivityEvent.CREATE.ordinal()] = 1;
        iArr[ActivityEvent.DESTROY.ordinal()] = 2;
        $SwitchMap$com$trello$rxlifecycle2$android$ActivityEvent = iArr;
    }
}
