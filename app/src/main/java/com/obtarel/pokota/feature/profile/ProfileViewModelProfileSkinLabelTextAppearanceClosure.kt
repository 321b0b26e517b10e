/*
 * Picks the label text style for a profile skin, choosing the drop-shadow style only when
 * should_show_label_shadow is true.
 */
package com.obtarel.pokota.feature.profile

import com.obtarel.pokota.R
import com.obtarel.pokota.entity.ProfileSkin

/**
 * スキン適用時のテキストのスタイル。
 */
internal object ProfileViewModelProfileSkinLabelTextAppearanceClosure : Function1<ProfileSkin?, Int> {
    override fun invoke(profileSkin: ProfileSkin?): Int {
        val appearanceRes =
            if (profileSkin?.should_show_label_shadow == true) R.style.TextProfileSkinLabelDropShadow
            else null

        // A null skin or any flag value other than true leaves appearanceRes null, so the normal
        // style is used.
        return appearanceRes ?: R.style.TextProfileSkinLabelNormal
    }
}
