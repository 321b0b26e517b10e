/*
 * Builds two independent tables over family message kinds, each with its own numbering: the first
 * maps only IMAGE to 1, and the second maps IMAGE to 1 and TEXT to 2.
 */
package com.obtarel.pokota.feature.family.activity;

import com.obtarel.pokota.entity.FamilyMessage;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class MessageKindSwitchMap {
    public static final int[] $SwitchMap$com$dena$pokota$entity$FamilyMessage$Kind;
    public static final int[] $SwitchMap$com$dena$pokota$entity$FamilyMessage$Kind$;

    static {
        int[] iArr = new int[FamilyMessage.Kind.values().length];
        iArr[FamilyMessage.Kind.IMAGE.ordinal()] = 1;
        $SwitchMap$com$dena$pokota$entity$FamilyMessage$Kind = iArr;
        // A fresh array is needed here, because writing into the first one would change the table
        // already stored in the first field.
        iArr = new int[FamilyMessage.Kind.values().length];
        iArr[FamilyMessage.Kind.IMAGE.ordinal()] = 1;
        iArr[FamilyMessage.Kind.TEXT.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$entity$FamilyMessage$Kind$ = iArr;
    }
}
