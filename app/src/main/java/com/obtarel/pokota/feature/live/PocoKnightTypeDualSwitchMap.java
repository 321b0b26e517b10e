/*
 * Holds two lookup tables that turn a PocoKnight.Type ordinal into a small case number that other
 * code can branch on. Both tables are filled once in the static initializer. MINI is 1 and NORMAL
 * is 2 in both tables. The second table also numbers MEGA as 3, while in the first table MEGA
 * keeps the int array default of 0.
 */
package com.obtarel.pokota.feature.live;

import com.obtarel.pokota.entity.PocoKnight;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class PocoKnightTypeDualSwitchMap {
    public static final int[] $SwitchMap$com$dena$pokota$entity$PocoKnight$Type = new int[PocoKnight.Type.values().length];
    // Left without an initializer, so it must be assigned exactly once in the static block below,
    // as Java requires for a final field.
    public static final int[] $SwitchMap$com$dena$pokota$entity$PocoKnight$Type$;

    static {
        $SwitchMap$com$dena$pokota$entity$PocoKnight$Type[PocoKnight.Type.MINI.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$entity$PocoKnight$Type[PocoKnight.Type.NORMAL.ordinal()] = 2;
        // Sized from values().length like the first table, so every ordinal is a valid index here
        // too.
        $SwitchMap$com$dena$pokota$entity$PocoKnight$Type$ = new int[PocoKnight.Type.values().length];
        $SwitchMap$com$dena$pokota$entity$PocoKnight$Type$[PocoKnight.Type.MINI.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$entity$PocoKnight$Type$[PocoKnight.Type.NORMAL.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$entity$PocoKnight$Type$[PocoKnight.Type.MEGA.ordinal()] = 3;
    }
}
