/*
 * Holds per-tab flags for loading, refreshing, having results and having a next page, each
 * starting false.
 */
package com.obtarel.pokota.feature.search

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

class SearchFragmentViewModel : ViewModel() {
    /**
     * Java and binding code see this getter as isLoading().
     */
    @get:JvmName("isLoading")
    val loading = MutableLiveData<Boolean>().apply { value = false }
    val refreshing = MutableLiveData<Boolean>().apply { value = false }
    // 結果の一覧はこれが true のときに出る (バインディングは isRefreshing として読む)
    @get:JvmName("isRefreshing")
    val hasResults = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Reachable only through hasNext, which returns this same LiveData.
     */
    private val next = MutableLiveData<Boolean>().apply { value = false }

    fun hasNext(): MutableLiveData<Boolean> = next
}
