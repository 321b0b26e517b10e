/*
 * Maps TopFunsResponse.RangeType ordinals to case numbers, with DAILY as 1 and TOTAL as 2. Any
 * other range type reads 0.
 */
package com.obtarel.pokota.feature.profile;

import com.obtarel.pokota.net.response.TopFunsResponse;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class TopFunsRangeTypeSwitchMap {
    // Filled by the static block below, which runs once before the table is first read.
    public static final int[] $SwitchMap$com$dena$pokota$net$response$TopFunsResponse$RangeType = new int[TopFunsResponse.RangeType.values().length];

    static {
        $SwitchMap$com$dena$pokota$net$response$TopFunsResponse$RangeType[TopFunsResponse.RangeType.DAILY.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$net$response$TopFunsResponse$RangeType[TopFunsResponse.RangeType.TOTAL.ordinal()] = 2;
    }
}
