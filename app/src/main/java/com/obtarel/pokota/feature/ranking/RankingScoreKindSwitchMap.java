/*
 * Maps RankingCategory.ScoreKind ordinals to case numbers: LIVE_POINT is 1, GIFT is 2 and GENERAL
 * is 3. The table is filled once in the static initializer.
 */
package com.obtarel.pokota.feature.ranking;

import com.obtarel.pokota.entity.RankingCategory;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class RankingScoreKindSwitchMap {
    // Each value is stored at its constant's ordinal. If ScoreKind gains a constant, that
    // constant's slot reads 0 until a line is added below.
    public static final int[] $SwitchMap$com$dena$pokota$entity$RankingCategory$ScoreKind = new int[RankingCategory.ScoreKind.values().length];

    static {
        $SwitchMap$com$dena$pokota$entity$RankingCategory$ScoreKind[RankingCategory.ScoreKind.LIVE_POINT.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$entity$RankingCategory$ScoreKind[RankingCategory.ScoreKind.GIFT.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$entity$RankingCategory$ScoreKind[RankingCategory.ScoreKind.GENERAL.ordinal()] = 3;
    }
}
