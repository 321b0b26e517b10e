/*
 * Removes every key listed in UserSession.allKeys from the shared preferences in one batched edit.
 */
package com.obtarel.pokota.pref

import android.content.Context
import com.obtarel.pokota.extention.pref

// ログイン状態 (UserSession の値) を消す: ログアウト・退会・認証エラーで呼ばれる
object AuthSession {

    fun clear(context: Context) {
        context.pref.edit().run {
            UserSession.allKeys().forEach { remove(it) }
            apply()
        }
    }
}
