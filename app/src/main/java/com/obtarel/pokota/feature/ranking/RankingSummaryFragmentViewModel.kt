/*
 * Fetches the ranking summary for rangeType, either the current period or, when the shared prev
 * state for that range is on, the earlier period named by beforeTime. configuration, rangeType and
 * beforeTimeStateViewModel must be set before fetch().
 */
package com.obtarel.pokota.feature.ranking

import android.arch.lifecycle.MutableLiveData
import com.obtarel.pokota.common.BaseFragmentViewModel
import com.obtarel.pokota.entity.Ranking
import com.obtarel.pokota.entity.RankingCategory
import com.obtarel.pokota.entity.RankingConfiguration
import com.obtarel.pokota.extention.bindToFragmentViewModelDestroy
import com.obtarel.pokota.extention.subscribeOnSuccess
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.RankingService

class RankingSummaryFragmentViewModel : BaseFragmentViewModel() {

    var beforeTime: String? = null

    lateinit var configuration: RankingConfiguration
    lateinit var rangeType: Ranking.RangeType
    lateinit var beforeTimeStateViewModel: BeforeTimeStateViewModel

    val isPrev: Boolean
        get() = beforeTimeStateViewModel.prevStates.value?.get(rangeType) ?: false

    val isLoading = MutableLiveData<Boolean>().apply { value = false }

    private var loadingPrev: Boolean? = null

    val items = MutableLiveData<List<RankingCategory>>()

    fun fetch() {
        val prev = isPrev
        // A second request in the same mode is skipped. One in the other mode goes ahead and takes
        // over, so the earlier reply, whose prev no longer matches loadingPrev, neither posts
        // items nor clears isLoading.
        if (isLoading.value!! && loadingPrev == prev) return
        isLoading.value = true
        loadingPrev = prev

        RetrofitFactory.instance()
                .create(RankingService::class.java)
                .summary(configuration.makePath(rangeType), if (prev) beforeTime else null)
                .doFinally { if (loadingPrev == prev) isLoading.postValue(false) }
                .bindToFragmentViewModelDestroy(this)
                .subscribeOnSuccess {
                    if (loadingPrev == prev) {
                        items.postValue(it.categories)
                        // Saved for the next previous-period request.
                        beforeTime = it.before
                    }
                }
    }
}
