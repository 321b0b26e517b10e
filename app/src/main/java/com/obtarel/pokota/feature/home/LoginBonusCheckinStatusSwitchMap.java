/*
 * Maps each LoginBonusCheckinDialogFragment.Status constant's ordinal to a case number at class
 * load: NOT_YET 1, ACQUIRED 2, GOT_NOW 3.
 */
package com.obtarel.pokota.feature.home;

import kotlin.Metadata;

/**
 * SwitchMap(es) for LoginBonusCheckinDialogFragment.Status
 */
@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3
)
public final class LoginBonusCheckinStatusSwitchMap {
    // One slot per Status constant; any constant other than these three would read 0.
    public static final int[] $SwitchMap$com$dena$pokota$feature$home$LoginBonusCheckinDialogFragment$Status = new int[LoginBonusCheckinDialogFragment.Status.values().length];

    static {
        $SwitchMap$com$dena$pokota$feature$home$LoginBonusCheckinDialogFragment$Status[LoginBonusCheckinDialogFragment.Status.NOT_YET.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$feature$home$LoginBonusCheckinDialogFragment$Status[LoginBonusCheckinDialogFragment.Status.ACQUIRED.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$feature$home$LoginBonusCheckinDialogFragment$Status[LoginBonusCheckinDialogFragment.Status.GOT_NOW.ordinal()] = 3;
    }
}
