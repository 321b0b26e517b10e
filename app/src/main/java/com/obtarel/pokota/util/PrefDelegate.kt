/*
 * Property delegate that keeps a value in SharedPreferences under one key. Reads branch on the
 * declared Class and writes on the value's runtime type, and both accept only String, Int, Long,
 * Boolean or Float. PreferenceValues gives implementers a default preferences instance from the
 * application context.
 */
package com.obtarel.pokota.util

import android.content.SharedPreferences
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.extention.isInstanceOf
import com.obtarel.pokota.extention.pref
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PrefDelegate<T>(private val key: String,
                      private val pref: SharedPreferences,
                      private val defValue: T?,
                      private val clazz: Class<T>) : ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {

        @Suppress("UNCHECKED_CAST")
        return when {
            // A null or mistyped defValue falls back to the type's zero value, for example 0 for
            // Int or "" for String.
            clazz.isInstanceOf(String::class.java) -> pref.getString(key, defValue as? String ?: "")
            clazz.isInstanceOf(Int::class.java) -> pref.getInt(key, defValue as? Int ?: 0)
            clazz.isInstanceOf(Long::class.java) -> pref.getLong(key, defValue as? Long ?: 0L)
            clazz.isInstanceOf(Boolean::class.java) -> pref.getBoolean(key, defValue as? Boolean ?: false)
            clazz.isInstanceOf(Float::class.java) -> pref.getFloat(key, defValue as? Float ?: 0f)
            else -> throw IllegalArgumentException("type not supported class:" + clazz)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = pref.edit()
        // An unsupported type throws before apply, so nothing is stored.
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("type not supported")
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }

    interface PreferenceValues {
        /**
         * Default getter; implementers may override it to use other preferences.
         */
        val pref: SharedPreferences get() = PokotaApplication.context.pref
    }
}
