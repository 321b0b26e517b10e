/*
 * Context extension that clears the login session by calling AuthSession.clear.
 */
package com.obtarel.pokota.pref.session

import android.content.Context
import com.obtarel.pokota.pref.AuthSession

fun Context.deleteAllSession() = AuthSession.clear(this)
