/*
 * Maps the ordinals of fragment lifecycle events to switch case numbers, CREATE to 1 and DESTROY
 * to 2, leaving every other event at the array's default 0.
 */
package com.obtarel.pokota.common;

import com.trello.rxlifecycle2.android.FragmentEvent;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class FragmentEventSwitchMap {
    public static final int[] $SwitchMap$com$trello$rxlifecycle2$android$FragmentEvent;

    static {
        int[] iArr = new int[FragmentEvent.values().length];
        iArr[FragmentEvent.CREATE.ordinal()] = 1;
        iArr[FragmentEvent.DESTROY.ordinal()] = 2;
        $SwitchMap$com$trello$rxlifecycle2$android$FragmentEvent = iArr;
    }
}
