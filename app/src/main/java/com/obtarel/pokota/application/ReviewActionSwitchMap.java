/*
 * Holds a table, indexed by the ordinal of a review dialog action, that yields a switch case
 * number: DO_REVIEW gives 1, SEND_USER_VOICE gives 2 and CANCEL gives 3, and any other action
 * reads 0.
 */
package com.obtarel.pokota.application;

import com.obtarel.pokota.feature.review.ReviewAlertDialogFragment;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, k = 3, mv = {1, 1, 13})
public final class ReviewActionSwitchMap {
    public static final int[] $SwitchMap$com$dena$pokota$feature$review$ReviewAlertDialogFragment$Action;

    static {
        int[] iArr = new int[ReviewAlertDialogFragment.Action.values().length];
        iArr[ReviewAlertDialogFragment.Action.DO_REVIEW.ordinal()] = 1;
        iArr[ReviewAlertDialogFragment.Action.SEND_USER_VOICE.ordinal()] = 2;
        iArr[ReviewAlertDialogFragment.Action.CANCEL.ordinal()] = 3;
        $SwitchMap$com$dena$pokota$feature$review$ReviewAlertDialogFragment$Action = iArr;
    }
}
