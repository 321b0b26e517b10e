/*
 * Fills two separate tables from FamilyMessage.Kind ordinals to case numbers at class load, each
 * giving TEXT 1 and IMAGE 2.
 */
package com.obtarel.pokota.feature.home;

import com.obtarel.pokota.entity.FamilyMessage;

import kotlin.Metadata;

/**
 * SwitchMap(es) for FamilyMessage.Kind
 */
@Metadata(
        mv = {1, 1, 13},
        bv = {1, 0, 3},
        k = 3
)
public final class FamilyMessageKindSwitchMap {
    public static final int[] $SwitchMap$com$dena$pokota$entity$FamilyMessage$Kind = new int[FamilyMessage.Kind.values().length];
    // A blank final, so the static block below must assign it exactly once before it is read.
    public static final int[] $SwitchMap$com$dena$pokota$entity$FamilyMessage$Kind$;

    static {
        $SwitchMap$com$dena$pokota$entity$FamilyMessage$Kind[FamilyMessage.Kind.TEXT.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$entity$FamilyMessage$Kind[FamilyMessage.Kind.IMAGE.ordinal()] = 2;
        // The array has to be created here, before the two writes that follow, or they would hit a
        // null reference.
        $SwitchMap$com$dena$pokota$entity$FamilyMessage$Kind$ = new int[FamilyMessage.Kind.values().length];
        $SwitchMap$com$dena$pokota$entity$FamilyMessage$Kind$[FamilyMessage.Kind.TEXT.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$entity$FamilyMessage$Kind$[FamilyMessage.Kind.IMAGE.ordinal()] = 2;
    }
}
