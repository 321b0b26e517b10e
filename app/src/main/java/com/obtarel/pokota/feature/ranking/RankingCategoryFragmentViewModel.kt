/*
 * Holds a paged ranking list for one category and range type, loaded from RankingService and
 * exposed through LiveData. fetch restarts from page zero and fetchNext appends the next page.
 * Both share page, isLoading and beforeTime. Both read this rangeType's flag in
 * beforeTimeStateViewModel to decide whether to send the stored beforeTime. category, rangeType
 * and beforeTimeStateViewModel must be set before either call, and follow changes are relayed to
 * followChangeEvent.
 */
package com.obtarel.pokota.feature.ranking

import android.arch.lifecycle.MutableLiveData
import android.content.Context
import com.obtarel.pokota.common.BaseFragmentViewModel
import com.obtarel.pokota.entity.Ranking
import com.obtarel.pokota.entity.RankingCategory
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.bindToFragmentViewModelDestroy
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.feature.follow.UserFollowable
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.RankingService
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject

class RankingCategoryFragmentViewModel : BaseFragmentViewModel(), UserFollowable {
    lateinit var beforeTimeStateViewModel: BeforeTimeStateViewModel
    lateinit var category: RankingCategory
    lateinit var rangeType: Ranking.RangeType
    /**
     * Next page index to request. It is set to -1 once an empty page comes back, which stops
     * fetchNext.
     */
    private var page = 0

    var beforeTime: String? = null

    override val isFollowRequesting = MutableLiveData<Boolean>()
    override val userFollowingChangeEvent: PublishSubject<User> = PublishSubject.create<User>()
    val isLoading = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<Ranking>>()
    val followChangeEvent = PublishProcessor.create<Unit>()

    init {
        isLoading.value = false
        // Every user follow change is re-emitted as Unit on followChangeEvent, and the
        // subscription is handed to manage.
        manage(userFollowingChangeEvent.subscribe { followChangeEvent.onNext(Unit) })
    }

    fun fetch() {
        if (isLoading.value!!) {
            return
        }
        // Returns without loading when the state map or this rangeType's flag is missing, so
        // isLoading stays false.
        val before = beforeTimeStateViewModel.rangeTypeStates.value?.get(rangeType) ?: return
        isLoading.value = true
        page = 0
        // Clears the shown list before requesting page 0; every request asks for 30 items.
        items.postValue(emptyList())
        RetrofitFactory.instance().create(RankingService::class.java)
                .category(category.id, rangeType.rawValue, page, 30, if (before) beforeTime else null)
                .doFinally { isLoading.postValue(false) }
                .bindToFragmentViewModelDestroy(this)
                .subscribeSuccess { response ->
                    if (response.ranks.isEmpty()) {
                        // An empty first page marks the end, so later fetchNext calls do nothing
                        // until fetch runs again.
                        page = -1
                        return@subscribeSuccess
                    }
                    page++
                    items.postValue(response.ranks)
                    beforeTime = response.before
                }
    }

    fun fetchNext() {
        // An empty list also blocks paging, so fetchNext only continues after fetch has produced
        // items.
        if (isLoading.value!! || page == -1 || items.value?.isEmpty() == true) {
            return
        }
        val before = beforeTimeStateViewModel.rangeTypeStates.value?.get(rangeType) ?: return
        isLoading.value = true
        RetrofitFactory.instance().create(RankingService::class.java)
                .category(category.id, rangeType.rawValue, page, 30, if (before) beforeTime else null)
                .doFinally { isLoading.postValue(false) }
                .bindToFragmentViewModelDestroy(this)
                .subscribeSuccess { response ->
                    if (response.ranks.isEmpty()) {
                        page = -1
                        return@subscribeSuccess
                    }
                    page++
                    items.value = items.value!! + response.ranks
                    beforeTime = response.before
                }
    }

    fun toggleFollowUser(context: Context, user: User) {
        if (user.following) {
            unfollowUser(context, user)
        } else {
            followUser(user)
        }
    }

    override fun onCleared() {
        // Completes followChangeEvent so its subscribers finish before the base cleanup runs.
        followChangeEvent.onComplete()
        super.onCleared()
    }

}
