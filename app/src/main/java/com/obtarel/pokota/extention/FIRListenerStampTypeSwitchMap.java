/*
 * Maps listener stamp types to switch case numbers, CRAP to 1 and WELCOME to 2, and leaves any
 * other stamp type at 0, so it takes no listed case.
 */
package com.obtarel.pokota.extention;

import com.obtarel.pokota.stream.firebase.entity.FIRListenerStampType;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class FIRListenerStampTypeSwitchMap {
    public static final int[] $SwitchMap$com$dena$pokota$stream$firebase$entity$FIRListenerStampType;

    static {
        int[] iArr = new int[FIRListenerStampType.values().length];
        iArr[FIRListenerStampType.CRAP.ordinal()] = 1;
        iArr[FIRListenerStampType.WELCOME.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$stream$firebase$entity$FIRListenerStampType = iArr;
    }
}
