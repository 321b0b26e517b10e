/*
 * Builds two tables that map Pocobox.Kind ordinals to case numbers. The first table covers only
 * the three lottery kinds, as 1 to 3, and leaves NORMAL, SUPER and HYPER at 0. The second table
 * numbers all six listed kinds from 1 to 6.
 */
package com.obtarel.pokota.feature.live;

import com.obtarel.pokota.entity.Pocobox;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class PocoboxKindSwitchMap {
    public static final int[] $SwitchMap$com$dena$pokota$entity$Pocobox$Kind = new int[Pocobox.Kind.values().length];
    public static final int[] $SwitchMap$com$dena$pokota$entity$Pocobox$Kind$;

    static {
        $SwitchMap$com$dena$pokota$entity$Pocobox$Kind[Pocobox.Kind.LOTTERY_SMALL.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$entity$Pocobox$Kind[Pocobox.Kind.LOTTERY_MEDIUM.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$entity$Pocobox$Kind[Pocobox.Kind.LOTTERY_LARGE.ordinal()] = 3;
        // Allocated after the first table is filled, and it repeats the lottery numbers. For
        // example, LOTTERY_MEDIUM reads 2 in both tables, while SUPER reads 0 in the first table
        // and 5 here.
        $SwitchMap$com$dena$pokota$entity$Pocobox$Kind$ = new int[Pocobox.Kind.values().length];
        $SwitchMap$com$dena$pokota$entity$Pocobox$Kind$[Pocobox.Kind.LOTTERY_SMALL.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$entity$Pocobox$Kind$[Pocobox.Kind.LOTTERY_MEDIUM.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$entity$Pocobox$Kind$[Pocobox.Kind.LOTTERY_LARGE.ordinal()] = 3;
        $SwitchMap$com$dena$pokota$entity$Pocobox$Kind$[Pocobox.Kind.NORMAL.ordinal()] = 4;
        $SwitchMap$com$dena$pokota$entity$Pocobox$Kind$[Pocobox.Kind.SUPER.ordinal()] = 5;
        $SwitchMap$com$dena$pokota$entity$Pocobox$Kind$[Pocobox.Kind.HYPER.ordinal()] = 6;
    }
}
