/*
 * Fills itemMap from two resource arrays and seeds useCoin and coinCost from preferences when
 * constructed. flag and selectedIndex return those same LiveData objects, so the layout and the
 * code read and write one shared value.
 */
package com.obtarel.pokota.feature.setting

import android.arch.lifecycle.MutableLiveData
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.preference.PokotaPreference

// アイテム検索の設定: コインを使うかと、その消費コイン数 (保存は画面を閉じるとき)
class ItemSearchViewModel : BaseActivityViewModel() {
    val useCoin = MutableLiveData<Boolean>().asManaged()
    val coinCost = MutableLiveData<Int>().asManaged()
    val itemMap = MutableLiveData<Map<Int, String>>().asManaged()

    // レイアウトが読む名前
    val flag: MutableLiveData<Boolean> get() = useCoin
    val selectedIndex: MutableLiveData<Int> get() = coinCost

    init {
        val resources = PokotaApplication.context.resources
        val costs = resources.getIntArray(R.array.item_search_coin_cost)
        // zip pairs costs with texts by position and stops at the shorter array; toMap keeps the
        // last text for a repeated cost.
        itemMap.value = costs.toList().zip(resources.getStringArray(R.array.item_search_coin_text)).toMap()
        val pref = PokotaPreference(PokotaApplication.context)
        useCoin.value = pref.useCoin
        // A saved cost that is not one of the options falls back to the first option. Example:
        // options 10 and 20 with a saved 15 give 10.
        coinCost.value = pref.pokoMonCoinCost.takeIf { it in costs } ?: costs.first()
    }

    fun setUseCoin(use: Boolean) {
        useCoin.value = use
    }
}
