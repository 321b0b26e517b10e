/*
 * Holds the live for the loading cover. Every text and image field is derived from the same
 * LiveData with map, so one setLive updates all of them together. loading starts true, so the
 * cover shows until something sets it false.
 */
package com.obtarel.pokota.feature.live

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.obtarel.pokota.common.LifecycleViewModel
import com.obtarel.pokota.net.response.LiveResource
import com.shopify.livedataktx.map

/** The cover shown over a live until its stream plays: the liver, the title and the viewer count. */
class LiveLoadingViewModel : LifecycleViewModel() {

    private val live = MutableLiveData<LiveResource>()
    val loading = MutableLiveData<Boolean>().apply { value = true }
    /**
     * The same object as loading, so the cover is visible exactly while loading is true.
     */
    val visibility: MutableLiveData<Boolean> = loading
    val failedToGetAppOpenedInfo = MutableLiveData<Boolean>().apply { value = false }
    val title: LiveData<String> = live.map { it.live.title }
    val header: LiveData<String> = live.map { it.user.name }
    val imageUrl: LiveData<String> = live.map { it.user.profile_image_url }
    val backgroundImageUrl: LiveData<String> = imageUrl
    /**
     * A live without a result shows a count of 0.
     */
    val count: LiveData<String> = live.map { (it.live_result?.total_viewer_count ?: 0).toString() }
    val caption: LiveData<String> = live.map { it.user.name }
    val message = MutableLiveData<String>()

    fun setLive(liveResource: LiveResource) {
        live.value = liveResource
    }
}
