/*
 * Returns the stored UUID. On the first read it creates a random UUID and saves it, so later reads
 * return that same value.
 */
package com.obtarel.pokota.util

import android.content.Context
import com.obtarel.pokota.extention.pref
import java.util.UUID

// 端末ごとに一度だけ作って保存する識別子
class DeviceUuid(val context: Context) {

    val uuid: String
        get() = context.pref.getString(PREF_DEVICE_UUID, null)
                ?: UUID.randomUUID().toString().also { context.pref.edit().putString(PREF_DEVICE_UUID, it).apply() }

    companion object {
        private const val PREF_DEVICE_UUID = "PREF_DEVICE_UUID"
    }
}
