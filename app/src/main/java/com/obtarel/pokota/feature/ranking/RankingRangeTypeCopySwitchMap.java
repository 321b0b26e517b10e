/*
 * Maps Ranking.RangeType ordinals to case numbers: DAILY is 1, WEEKLY is 2 and MONTHLY is 3.
 * Constants that are not listed stay at 0.
 */
package com.obtarel.pokota.feature.ranking;

import com.obtarel.pokota.entity.Ranking;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class RankingRangeTypeCopySwitchMap {
    // Uses the same numbering as RankingRangeTypeSwitchMap but is a distinct array, so each table
    // is read and written on its own.
    public static final int[] $SwitchMap$com$dena$pokota$entity$Ranking$RangeType = new int[Ranking.RangeType.values().length];

    static {
        $SwitchMap$com$dena$pokota$entity$Ranking$RangeType[Ranking.RangeType.DAILY.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$entity$Ranking$RangeType[Ranking.RangeType.WEEKLY.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$entity$Ranking$RangeType[Ranking.RangeType.MONTHLY.ordinal()] = 3;
    }
}
