/*
 * Numbers each Rank constant by its ordinal. UNKNOWN is 1, E is 2, then the D, C, B, A and S
 * grades follow, each in MINUS, plain and PLUS steps, ending with S_PLUS at 17.
 */
package com.obtarel.pokota.feature.profile;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class RankSwitchMap {
    // Rank needs no import because it is in this same package. The table is sized from values(),
    // so any constant added later reads 0 until it is listed below.
    public static final int[] $SwitchMap$com$dena$pokota$feature$profile$Rank = new int[Rank.values().length];

    static {
        // Each grade takes the next number in list order, for example D_MINUS 3, D 4 and D_PLUS 5,
        // so a later grade in this list always gets a larger number. UNKNOWN is given 1 rather
        // than being left at 0.
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.UNKNOWN.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.E.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.D_MINUS.ordinal()] = 3;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.D.ordinal()] = 4;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.D_PLUS.ordinal()] = 5;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.C_MINUS.ordinal()] = 6;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.C.ordinal()] = 7;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.C_PLUS.ordinal()] = 8;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.B_MINUS.ordinal()] = 9;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.B.ordinal()] = 10;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.B_PLUS.ordinal()] = 11;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.A_MINUS.ordinal()] = 12;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.A.ordinal()] = 13;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.A_PLUS.ordinal()] = 14;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.S_MINUS.ordinal()] = 15;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.S.ordinal()] = 16;
        $SwitchMap$com$dena$pokota$feature$profile$Rank[Rank.S_PLUS.ordinal()] = 17;
    }
}
