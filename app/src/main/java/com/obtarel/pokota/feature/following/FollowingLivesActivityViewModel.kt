/*
 * Loads the lives of followed users from LiveService page by page and exposes them as LiveData for
 * an activity. fetch resets paging and replaces the list, while fetchNext appends the next page,
 * each raising isLoading until its request ends. The page counter starts as null, becomes 1 after
 * a non-empty first response and grows after each non-empty later page. Every request is
 * registered with manage and bound to the activity's destruction.
 */
package com.obtarel.pokota.feature.following

import android.arch.lifecycle.MutableLiveData

import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.entity.Archive
import com.obtarel.pokota.extention.bindToViewModelActivityDestroy
import com.obtarel.pokota.extention.preProcess
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.service.ArchiveService
import com.obtarel.pokota.net.service.LiveService

import io.reactivex.processors.PublishProcessor

class FollowingLivesActivityViewModel : BaseActivityViewModel(){
    val isLoading = MutableLiveData<Boolean>().asManaged()
    val followingLives = MutableLiveData<List<LiveResource>>().asManaged()
    val giftDownloadingError = PublishProcessor.create<Unit>()

    private val maxCount = 30

    private var page: Int? = null

    private var hasNext = false

    init {
        isLoading.value = false
    }

    /**
     * Recomputed on each read from the current list; gives an empty list before any fetch
     * succeeds.
     */
    val followingOnAirLives: List<LiveResource>
        get() = followingLives.getValue()?.filter { it.live.on_air } ?: emptyList()

    fun fetch() {
        isLoading.value = true
        page = null
        val request = RetrofitFactory.instance()
                .create(LiveService::class.java)
                .followings(null, maxCount)
                .preProcess()
                .doOnSuccess { if (it.live_resources.firstOrNull() != null) page = 1 }
                .doFinally { isLoading.postValue(false) }
        manage(request
                .bindToViewModelActivityDestroy(viewModel = this)
                .subscribeSuccess {
                    // After a fresh fetch, any non-empty result allows paging, even one shorter
                    // than maxCount.
                    hasNext = it.live_resources.isNotEmpty()
                    followingLives.value = it.live_resources
                })
    }

    fun fetchNext() {
        if (isLoading.value == true) return
        // hasNext stays false until fetch succeeds, so this also keeps the non-null assertion
        // below from running on an empty value.
        if (!hasNext) return

        isLoading.value = true
        val request = RetrofitFactory.instance()
                .create(LiveService::class.java)
                .followings(null, maxCount, page)
                .preProcess()
                .doOnSuccess { if (it.live_resources.firstOrNull() != null) page = page?.inc() }
                .doFinally { isLoading.postValue(false) }
        manage(request
                .bindToViewModelActivityDestroy(viewModel = this)
                .subscribeSuccess {
                    // A short page, such as 12 items of 30, is taken as the last one.
                    hasNext = it.live_resources.size == maxCount
                    followingLives.value = (followingLives.value!! + it.live_resources)
                })
    }

    /**
     * Looks up the archive by the live's id and passes it to onSuccess.
     */
    fun prepareArchiveLaunch(liveResource: LiveResource, onSuccess: (archive: Archive) -> Unit) {
        manage(RetrofitFactory.instance()
                .create(ArchiveService::class.java)
                .archive(liveResource.live.id)
                .bindToViewModelActivityDestroy(viewModel = this)
                .subscribeSuccess { onSuccess(it) })
    }
}
