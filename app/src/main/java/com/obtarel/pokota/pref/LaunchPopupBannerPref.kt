/*
 * Records when the last launch popup banner was shown and which one it was. It answers whether one
 * hour has passed since then and whether a banner id differs from the stored one.
 */
package com.obtarel.pokota.pref

import android.content.Context
import com.obtarel.pokota.entity.LaunchPopupBanner
import com.obtarel.pokota.extention.pref
import java.util.concurrent.TimeUnit

class LaunchPopupBannerPref(private val context: Context) {

    fun save(popupBanner: LaunchPopupBanner) {
        // Time and id go in one edit, so they are applied together.
        context.pref.edit()
            .putLong(PREF_LAST_POPUP_BANNER_DISPLAY_TIME, System.currentTimeMillis())
            .putInt(PREF_LAST_POPUP_BANNER_ID, popupBanner.id)
            .apply()
    }

    fun shouldShowPopupDisplayTime(): Boolean {
        val lastDisplayTime =
            context.pref.getLong(PREF_LAST_POPUP_BANNER_DISPLAY_TIME, -1L)
        // True when nothing is saved yet or at least one hour has passed; e.g. saved at 10:00, it
        // is false at 10:59 and true at 11:00.
        return lastDisplayTime == -1L || System.currentTimeMillis() - lastDisplayTime >= TimeUnit.HOURS.toMillis(
            1
        )
    }

    fun isSavedId(bannerId: Int): Boolean {
        val lastId = context.pref.getInt(PREF_LAST_POPUP_BANNER_ID, -1)
        // True when bannerId differs from the stored id, including when no id is stored and the
        // default -1 is compared.
        return lastId != bannerId
    }

    companion object {
        private const val PREF_LAST_POPUP_BANNER_DISPLAY_TIME =
            "PREF_LAST_POPUP_BANNER_DISPLAY_TIME"
        private const val PREF_LAST_POPUP_BANNER_ID =
            "PREF_LAST_POPUP_BANNER_ID"
    }
}
