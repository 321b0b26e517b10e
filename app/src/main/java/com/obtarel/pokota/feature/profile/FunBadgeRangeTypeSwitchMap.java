/*
 * Holds the same mapping as FunBadgeRangeTypeCopySwitchMap, CURRENT_MONTH as 1 and PREV_MONTH as
 * 2, but in a separate array, so writing to one table does not change the other.
 */
package com.obtarel.pokota.feature.profile;

import com.obtarel.pokota.net.response.FunBadgeUsersResponse;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class FunBadgeRangeTypeSwitchMap {
    // Indexed by ordinal(), which is read at class initialization, so the entries match the enum's
    // current order.
    public static final int[] $SwitchMap$com$dena$pokota$net$response$FunBadgeUsersResponse$RangeType = new int[FunBadgeUsersResponse.RangeType.values().length];

    static {
        $SwitchMap$com$dena$pokota$net$response$FunBadgeUsersResponse$RangeType[FunBadgeUsersResponse.RangeType.CURRENT_MONTH.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$net$response$FunBadgeUsersResponse$RangeType[FunBadgeUsersResponse.RangeType.PREV_MONTH.ordinal()] = 2;
    }
}
