/*
 * Maps PocoboxCounter.PocoboxStatus ordinals to case numbers, with Pause as 1 and CountDown as 2.
 * Every other status reads 0, which keeps it distinct from both listed statuses.
 */
package com.obtarel.pokota.feature.live;

import com.obtarel.pokota.repository.PocoboxCounter;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class PocoboxCounterStatusSwitchMap {
    // Indexed by ordinal(), so the entries stay aligned with the enum even if its constants are
    // reordered.
    public static final int[] $SwitchMap$com$dena$pokota$repository$PocoboxCounter$PocoboxStatus = new int[PocoboxCounter.PocoboxStatus.values().length];

    static {
        $SwitchMap$com$dena$pokota$repository$PocoboxCounter$PocoboxStatus[PocoboxCounter.PocoboxStatus.Pause.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$repository$PocoboxCounter$PocoboxStatus[PocoboxCounter.PocoboxStatus.CountDown.ordinal()] = 2;
    }
}
