/*
 * Keeps the gift tab's recent gift ids as a JSON array string, together with the last selected tab
 * index, in shared preferences.
 */
package com.obtarel.pokota.pref

import android.content.Context
import com.obtarel.pokota.extention.pref
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class GiftTabPref(val context: Context) {

    fun recentGiftIds(): List<Int> {
        val json = context.pref.getString(PREF_GIFT_TAB_HISTORY_RECENT, null)
        // A missing key, or JSON that Gson parses to null, yields an empty list.
        return json?.let { str -> Gson().fromJson<List<Int>>(str, TYPE_TOKEN.type) } ?: listOf()
    }

    fun putRecentGiftIds(giftIds: List<Int>) {
        // Overwrites the whole stored list; no ordering or length limit is applied here.
        val str = Gson().toJson(giftIds)
        context.pref.edit().putString(PREF_GIFT_TAB_HISTORY_RECENT, str).apply()
    }

    fun lastGiftTabPosition(): Int {
        return context.pref.getInt(PREF_GIFT_TAB_LAST_TAB_POSITION, DEFAULT_TAB_INDEX)
    }

    fun putLastGiftTabPosition(position: Int) {
        context.pref.edit().putInt(PREF_GIFT_TAB_LAST_TAB_POSITION, position).apply()
    }

    companion object {
        private const val PREF_GIFT_TAB_HISTORY_RECENT =
            "PREF_GIFT_TAB_HISTORY_RECENT"
        private const val PREF_GIFT_TAB_LAST_TAB_POSITION =
            "PREF_GIFT_TAB_LAST_TAB_POSITION"
        /**
         * An anonymous subclass keeps the List<Int> element type readable by Gson at runtime.
         */
        val TYPE_TOKEN = object : TypeToken<List<Int>>() {}
        /**
         * Returned by lastGiftTabPosition until a position has been saved.
         */
        const val DEFAULT_TAB_INDEX = 1
    }
}
