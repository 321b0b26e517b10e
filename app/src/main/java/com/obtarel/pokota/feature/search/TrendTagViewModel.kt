package com.obtarel.pokota.feature.search

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

class TrendTagViewModel : ViewModel() {
    // 読み込みが済むまでは進捗表示
    @get:JvmName("getLoadingLiveData")
    val loaded = MutableLiveData<Boolean>().apply { value = false }
    @get:JvmName("getEmptyLiveData")
    val hasItems = MutableLiveData<Boolean>().apply { value = false }
}
