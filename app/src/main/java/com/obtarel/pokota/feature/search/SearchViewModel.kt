/*
 * Holds the search screen's state as LiveData: the query text and the selected tab, plus display
 * flags mapped from them. TagSearchFragment fetches it from its activity, so the tabs can share
 * one instance.
 */
package com.obtarel.pokota.feature.search

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.shopify.livedataktx.map

class SearchViewModel : ViewModel() {
    // 入力欄 (双方向バインド)
    val query = MutableLiveData<String>()
    /**
     * This is the same object as query, exposed read-only, so it emits on every edit with no
     * debounce.
     */
    val keyword: LiveData<String> = query
    val selectedTab = MutableLiveData<SearchTabPager.TabType>()

    // タブが決まるまではタブとページを出さない
    val loading: LiveData<Boolean> = selectedTab.map { true }
    // 入力があるときだけクリアボタンを出す
    val buttonEnabled: LiveData<Boolean> = query.map { !it.isNullOrEmpty() }
    // 入力欄はキーワードで探すタブでだけ出す
    val visible: LiveData<Boolean> = selectedTab.map { it != SearchTabPager.TabType.TREND_TAG }
}
