/*
 * Builds a lookup table, filled once when the class is first loaded, that turns each
 * FamilyRefreshSetting.Condition constant into a case number from 1 to 4, indexed by the
 * constant's ordinal.
 */
package com.obtarel.pokota.feature.family.viewmodel;

import com.obtarel.pokota.net.response.FamilyRefreshSetting;

import kotlin.Metadata;

/**
 * SwitchMap(es) for FamilyRefreshSetting.Condition
 */
@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3
)
public final class FamilyRefreshConditionSwitchMap {
    // Sized from values().length, so any ordinal is a valid index; a Condition constant not set
    // below keeps the int default 0.
    public static final int[] $SwitchMap$com$dena$pokota$net$response$FamilyRefreshSetting$Condition = new int[FamilyRefreshSetting.Condition.values().length];

    static {
        $SwitchMap$com$dena$pokota$net$response$FamilyRefreshSetting$Condition[FamilyRefreshSetting.Condition.UNDER_ONE_STAR.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$net$response$FamilyRefreshSetting$Condition[FamilyRefreshSetting.Condition.UNDER_TWO_STARS.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$net$response$FamilyRefreshSetting$Condition[FamilyRefreshSetting.Condition.UNDER_THREE_STARS.ordinal()] = 3;
        $SwitchMap$com$dena$pokota$net$response$FamilyRefreshSetting$Condition[FamilyRefreshSetting.Condition.UNDER_FOUR_STARS.ordinal()] = 4;
    }
}
