/*
 * Maps the applied profile skin to its image URL, giving an empty string when the chained lookup
 * yields null.
 */
package com.obtarel.pokota.feature.profile

import com.obtarel.pokota.entity.ProfileSkin

/**
 * プロフィールに適用されたスキンの画像のuri。
 */
internal object ProfileViewModelProfileSkinImageUriClosure : Function1<ProfileSkin?, String> {
    override fun invoke(profileSkin: ProfileSkin?): String {
        return profileSkin?.image_url ?: ""
    }
}
