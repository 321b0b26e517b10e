/*
 * Exposes the signed-in user id by reading it through UserSession on each access.
 */
package com.obtarel.pokota.preference

import android.content.Context
import com.obtarel.pokota.pref.UserSession

class UserPreferences(val context: Context) {

    val userId: Int
        get() = UserSession(context).userId
}
