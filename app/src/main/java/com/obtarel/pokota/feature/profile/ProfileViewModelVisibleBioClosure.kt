/*
 * Extracts the bio text from the user's profile and passes null through whenever the chained
 * lookup yields null.
 */
package com.obtarel.pokota.feature.profile

import com.obtarel.pokota.net.response.UserResource

/**
 * 自己紹介データ。
 */
internal object ProfileViewModelVisibleBioClosure : Function1<UserResource?, String?> {
    override fun invoke(userResource: UserResource?): String? {
        return userResource?.profile?.bio
    }
}
