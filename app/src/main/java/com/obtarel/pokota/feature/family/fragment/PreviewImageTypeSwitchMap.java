/*
 * Maps preview image fragment types to switch case numbers, PREVIEW to 1 and POST to 2; the array
 * length follows the type count, so unlisted types read 0.
 */
package com.obtarel.pokota.feature.family.fragment;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class PreviewImageTypeSwitchMap {
    public static final int[] $SwitchMap$com$dena$pokota$feature$family$fragment$PreviewImageFragment$Type;

    static {
        int[] iArr = new int[PreviewImageFragment.Type.values().length];
        iArr[PreviewImageFragment.Type.PREVIEW.ordinal()] = 1;
        iArr[PreviewImageFragment.Type.POST.ordinal()] = 2;
        $SwitchMap$com$dena$pokota$feature$family$fragment$PreviewImageFragment$Type = iArr;
    }
}
