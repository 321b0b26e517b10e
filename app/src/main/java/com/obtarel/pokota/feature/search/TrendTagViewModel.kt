/*
 * Holds the trend tag screen's loaded and has-items flags, both starting false.
 */
package com.obtarel.pokota.feature.search

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

class TrendTagViewModel : ViewModel() {
    // 読み込みが済むまでは進捗表示
    val loaded = MutableLiveData<Boolean>().apply { value = false }
    val hasItems = MutableLiveData<Boolean>().apply { value = false }
}
