/*
 * Keeps a snapshot of the current user session in shared preferences and uses it to decide whether
 * a forced logout must be shown. save copies the user id, device UUID, a SHA-256 hex digest of the
 * session token, a fresh random value, the SNS kind and a screen name, then clears the logged-in
 * flag. setLoginFlag sets that flag again, but only once a snapshot exists. shouldShowForceLogout
 * reads the two together, so save has to run before setLoginFlag can have any effect.
 */
package com.obtarel.pokota.pref

import android.content.Context
import com.obtarel.pokota.entity.SnsAccount
import com.obtarel.pokota.extention.pref
import com.obtarel.pokota.util.DeviceUuid
import java.security.MessageDigest
import java.security.SecureRandom

class LostSessionPref(val context: Context) {
    /**
     * The six snapshot keys are overwritten in one edit. The logged-in flag is then written in a
     * second, separate edit.
     */
    fun save(snsKind: SnsAccount.Kind,
             twitterScreenName: String = "") {
        val userSession = UserSession(context)
        context.pref.edit().run {
            putInt(LOST_SESSION_UID_PREF, userSession.userId)
            putString(LOST_SESSION_UUID_PREF, DeviceUuid(context).uuid)
            // The raw token is never stored, only its 64-character hex SHA-256 digest. Even an
            // empty token hashes to a non-empty string, so after any save the token getter is
            // non-empty.
            putString(LOST_SESSION_TOKEN_PREF, getHash(userSession.token).toHex())
            // A new value is drawn on every save, so two snapshots of the same session still
            // differ here.
            putString(LOST_SESSION_RANDOM_PREF, generateRandomString())
            putInt(LOST_SNS_KIND, snsKind.rawValue)
            putString(LOST_TWITTER_SCREEN_NAME, twitterScreenName)
            apply()
        }
        // From now on shouldShowForceLogout returns true until setLoginFlag runs.
        loggedIn = false
    }

    fun setLoginFlag() {
        // Before any save the token is empty, so this does nothing.
        if (token.isNotEmpty()) {
            loggedIn = true
        }
    }

    /**
     * These getters return 0 or an empty string when save has never run.
     */
    val userId: Int
        get() = context.pref.getInt(LOST_SESSION_UID_PREF, 0)

    val uuid: String
        get() = context.pref.getString(LOST_SESSION_UUID_PREF, "")

    val token: String
        get() = context.pref.getString(LOST_SESSION_TOKEN_PREF, "")

    val random: String
        get() = context.pref.getString(LOST_SESSION_RANDOM_PREF, "")

    val snsKind: Int
        get() = context.pref.getInt(LOST_SNS_KIND, 0)

    val twitterScreenName: String
        get() = context.pref.getString(LOST_TWITTER_SCREEN_NAME, "")

    /**
     * The digest is always 32 bytes, computed over the string's UTF-8 bytes.
     */
    fun getHash(input: String): ByteArray {
        return MessageDigest.getInstance("sha-256").digest(input.toByteArray())
    }

    private fun generateRandomString(): String {
        // 8 random bytes become 16 hex characters.
        val p = ByteArray(8)
        SecureRandom().nextBytes(p)
        return p.toHex()
    }

    private fun ByteArray.toHex(): String {
        val builder = StringBuilder(this.size * 2)
        for (element in this) {
            // A negative byte is formatted unsigned, so -1 becomes "ff" and every byte gives
            // exactly two characters.
            builder.append(String.format("%02x", element))
        }
        return builder.toString()
    }

    var loggedIn: Boolean
        get() = context.pref.getBoolean(LOST_LOGGED_IN, false)

        /**
         * Only save and setLoginFlag in this class can write the flag.
         */
        private set(value) {
            context.pref.edit().putBoolean(LOST_LOGGED_IN, value).apply()
        }

    /**
     * Returns true only when a snapshot exists and the flag is unset. With no snapshot it always
     * returns false.
     */
    fun shouldShowForceLogout(): Boolean {
        // 未ログインと未例外回避のどちらか
        //
        // 未ログインはそのまま。
        // ログインはあっても今のapid secretを既に失っている可能性。いわゆるロスト。
        return !loggedIn && token.isNotEmpty()
    }

    /**
     * save does not reset this flag; only the setter changes it.
     */
    var incompleteApi: Boolean
        get() = context.pref.getBoolean(LOST_INCOMPLETE_API, false)
        set(value) {
            context.pref.edit().putBoolean(LOST_INCOMPLETE_API, value).apply()
        }

    companion object {
        /**
         * Lists both flags and all snapshot keys, so callers can remove every key this class
         * writes.
         */
        fun allKeys() : Set<String> {
            return setOf(
                LOST_SESSION_UID_PREF,
                LOST_SESSION_UUID_PREF,
                LOST_SESSION_TOKEN_PREF,
                LOST_SESSION_RANDOM_PREF,
                LOST_SNS_KIND,
                LOST_TWITTER_SCREEN_NAME,
                LOST_LOGGED_IN,
                LOST_INCOMPLETE_API
            )
        }
        private const val LOST_SESSION_UID_PREF            = "LOST_SESSION_UID_PREF"
        private const val LOST_SESSION_UUID_PREF           = "LOST_SESSION_UUID_PREF"
        private const val LOST_SESSION_TOKEN_PREF          = "LOST_SESSION_TOKEN_PREF"
        private const val LOST_SESSION_RANDOM_PREF         = "LOST_SESSION_RANDOM_PREF"

        private const val LOST_SNS_KIND = "LOST_SNS_KIND"
        private const val LOST_TWITTER_SCREEN_NAME = "LOST_TWITTER_SCREEN_NAME"
        private const val LOST_LOGGED_IN = "LOST_LOGGED_IN"
        private const val LOST_INCOMPLETE_API = "LOST_INCOMPLETE_API"
    }
}
