/*
 * Gives the user's name from the resource, or an empty string when any step of the lookup is null.
 */
package com.obtarel.pokota.feature.profile

import com.obtarel.pokota.net.response.UserResource

/**
 * ユーザー名。
 */
internal object ProfileViewModelTitleClosure : Function1<UserResource?, String> {
    override fun invoke(userResource: UserResource?): String {
        return userResource?.user?.name ?: ""
    }
}
