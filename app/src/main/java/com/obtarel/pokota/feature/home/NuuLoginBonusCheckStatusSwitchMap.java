/*
 * Maps NuuLoginBonusCheckDialogFragment.Status ordinals to case numbers when the class loads:
 * NOT_YET 1, ACQUIRED 2, GOT_NOW 3 and FAILED 4.
 */
package com.obtarel.pokota.feature.home;

import kotlin.Metadata;

/**
 * SwitchMap(es) for NuuLoginBonusCheckDialogFragment.Status
 */
@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3
)
public final class NuuLoginBonusCheckStatusSwitchMap {
    // Indexed by ordinal and sized from values().length; a Status constant beyond the four set
    // below reads 0.
    public static final int[] $SwitchMap$com$dena$pokota$feature$home$NuuLoginBonusCheckDialogFragment$Status = new int[NuuLoginBonusCheckDialogFragment.Status.values().length];

    static {
        $SwitchMap$com$dena$pokota$feature$home$NuuLoginBonusCheckDialogFragment$Status[NuuLoginBonusCheckDialogFragment.Status.NOT_YET.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$feature$home$NuuLoginBonusCheckDialogFragment$Status[NuuLoginBonusCheckDialogFragment.Status.ACQUIRED.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$feature$home$NuuLoginBonusCheckDialogFragment$Status[NuuLoginBonusCheckDialogFragment.Status.GOT_NOW.ordinal()] = 3;
        $SwitchMap$com$dena$pokota$feature$home$NuuLoginBonusCheckDialogFragment$Status[NuuLoginBonusCheckDialogFragment.Status.FAILED.ordinal()] = 4;
    }
}
