/*
 * Shortcut giving any Context the default SharedPreferences obtained through PreferenceManager.
 */
package com.obtarel.pokota.extention

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

val Context.pref: SharedPreferences
    get() = PreferenceManager.getDefaultSharedPreferences(this)
