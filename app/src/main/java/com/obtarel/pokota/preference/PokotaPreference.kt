/*
 * Stores two item-search settings in the shared preferences and reads them fresh on each access.
 * Unset values read as false and 0 coins.
 */
package com.obtarel.pokota.preference

import android.content.Context
import com.obtarel.pokota.extention.pref

// アイテム検索でコインを使うかと、その消費コイン数
class PokotaPreference(val context: Context) {

    var useCoin: Boolean
        get() = context.pref.getBoolean(PREF_USE_COIN, false)
        set(value) {
            context.pref.edit().putBoolean(PREF_USE_COIN, value).apply()
        }

    /**
     * Written with apply(), so later reads see the new cost at once while the disk write finishes
     * in the background.
     */
    var pokoMonCoinCost: Int
        get() = context.pref.getInt(PREF_POKOMON_COIN_COST, 0)
        set(value) {
            context.pref.edit().putInt(PREF_POKOMON_COIN_COST, value).apply()
        }

    companion object {
        private const val PREF_USE_COIN = "PREF_USE_COIN"
        private const val PREF_POKOMON_COIN_COST = "PREF_POKOMON_COIN_COST"
    }
}
