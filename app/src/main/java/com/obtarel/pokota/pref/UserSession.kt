/*
 * Reads and writes the signed-in user's id, token and family id directly in the shared
 * preferences, so each read sees the latest value. apply() updates memory at once and writes to
 * disk in the background.
 */
package com.obtarel.pokota.pref

import android.content.Context
import com.obtarel.pokota.extention.pref

// ログイン中ユーザーのセッション (AuthSession.clear で消える)
class UserSession(val context: Context) {

    var userId: Int
        get() = context.pref.getInt(USER_SESSION_USER_ID, 0)
        set(value) {
            context.pref.edit().putInt(USER_SESSION_USER_ID, value).apply()
        }

    /**
     * id and userId() both return the same stored userId.
     */
    val id: Int
        get() = userId

    fun userId(): Int = userId

    var token: String
        get() = context.pref.getString(USER_SESSION_TOKEN, "") ?: ""
        set(value) {
            context.pref.edit().putString(USER_SESSION_TOKEN, value).apply()
        }

    var familyId: Int
        get() = context.pref.getInt(USER_SESSION_FAMILY_ID, 0)
        set(value) {
            context.pref.edit().putInt(USER_SESSION_FAMILY_ID, value).apply()
        }

    /**
     * A missing user id reads as 0 and a missing token as empty, so this is false after
     * AuthSession.clear. Both values must be set for it to be true.
     */
    val isAuthorized: Boolean
        get() = userId != 0 && token.isNotEmpty()

    companion object {
        const val USER_SESSION_USER_ID = "USER_SESSION_USER_ID"
        const val USER_SESSION_TOKEN = "USER_SESSION_TOKEN"
        const val USER_SESSION_FAMILY_ID = "USER_SESSION_FAMILY_ID"

        // AuthSession.clear removes exactly these keys, so a new session key must be added here to
        // be cleared on logout.
        fun allKeys(): Set<String> = setOf(USER_SESSION_USER_ID, USER_SESSION_TOKEN, USER_SESSION_FAMILY_ID)
    }
}
