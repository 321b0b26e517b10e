/*
 * Runs keyword searches through the SearchKeywordHelper contract. callApi supplies the first-page
 * request, and its results arrive on resultSubject, which resets the adapter and hands the page to
 * onPage. onPage, requestNext and clearRequest share the paging state (keyword, nextType, lastId,
 * pageRequest). onPage picks the next page from has_next, and requestNext clears nextType before
 * it sends, so a scroll cannot request the same page twice. Tapping a row opens the live player or
 * the streamer's profile.
 */
package com.obtarel.pokota.feature.search

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.analysis.event.LiveViewReference
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.SearchPagerTabBinding
import com.obtarel.pokota.extention.bindToFragmentDestroy
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.feature.live.LiveActivity
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.response.LiveTagSearchResponse
import com.obtarel.pokota.net.service.LiveTagService
import com.obtarel.pokota.widget.RecyclerViewPagingListener
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

// タグのキーワードで生放送を探すタブ: 配信中のあとに過去の配信を last_id でページング
class TagSearchFragment : BaseFragment(), SearchKeywordHelper<TagSearchFragment.ResponseData> {

    /**
     * Keeps the keyword with its response, so the result handler can record which keyword later
     * pages and refreshes must use.
     */
    class ResponseData(val keyword: String, val response: LiveTagSearchResponse)

    override val searchSubject: Subject<String> = PublishSubject.create()
    override val resultSubject: Subject<ResponseData> = PublishSubject.create()
    override val debounceTime = 1000L

    lateinit var binding: SearchPagerTabBinding
    val adapter = TagAdapter()
    private lateinit var viewModel: SearchFragmentViewModel

    /**
     * This is the keyword of the last shown result, not the live query text; paging and
     * pull-to-refresh reuse it.
     */
    private var keyword = ""
    // 次のページ (now / past と last_id)。なければ null
    private var nextType: String? = null
    /**
     * Cursor for the next page: the id of the last item in the latest page. It is set to null when
     * paging switches from now to past, so the past list starts from its first page.
     */
    private var lastId: Long? = null
    /**
     * Only the latest page request is kept here, so clearRequest can dispose of it.
     */
    private var pageRequest: Disposable? = null

    private fun service() = RetrofitFactory.instance().create(LiveTagService::class.java)

    /**
     * The first page always uses TYPE_NOW; requestNext fetches every later page.
     */
    override fun callApi(keyword: String): Single<ResponseData> =
        service().taggedLives(LiveTagService.TYPE_NOW, keyword).map { ResponseData(keyword, it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SearchFragmentViewModel::class.java)
        initSearchEvent(SearchTabPager.TabType.TAG, ViewModelProviders.of(requireActivity()).get(SearchViewModel::class.java), viewModel)
        // Subscribed in onCreate rather than onCreateView, so the click subscription is made once
        // per fragment instance, not once per created view.
        adapter.clickSubject.subscribe(::enterLive).manage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchPagerTabBinding.inflate(inflater)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        val manager = LinearLayoutManager(inflater.context)
        binding.resultList.layoutManager = manager
        binding.resultList.adapter = adapter
        // Scroll-driven paging calls requestNext, which does nothing while nextType is null.
        binding.resultList.addOnScrollListener(object : RecyclerViewPagingListener(adapter, manager) {
            override fun onNextPage() = requestNext()
        })
        // Drops the pending page and the list, then sends the last shown keyword through the same
        // search path as typing.
        binding.refreshLayout.setOnRefreshListener {
            clearRequest()
            searchSubject.onNext(keyword)
        }
        // Each first-page result replaces the list and stores its keyword before onPage derives
        // the cursor from the response.
        resultSubject.subscribe {
            keyword = it.keyword
            adapter.setItems(it.keyword, it.response)
            onPage(LiveTagService.TYPE_NOW, it.response)
        }.manage()
        return binding.root
    }

    /**
     * Example: a now page with has_next true keeps nextType as now, with lastId at its last item.
     * A now page with has_next false sets nextType to past and lastId to null, then fetches past
     * at once. A past page with has_next false sets nextType to null, which ends paging.
     */
    private fun onPage(type: String, response: LiveTagSearchResponse) {
        viewModel.loading.value = false
        viewModel.refreshing.value = false
        binding.refreshLayout.isRefreshing = false
        // Callers add this page's items before calling, so the count includes them.
        viewModel.hasResults.value = adapter.itemCount > 0
        // An empty page gives a null lastId.
        lastId = response.live_tag_maps.lastOrNull()?.id
        nextType = when {
            response.has_next -> type
            type == LiveTagService.TYPE_NOW -> LiveTagService.TYPE_PAST.also { lastId = null }
            else -> null
        }
        // 配信中が尽きたら続けて過去の配信を読む
        if (type == LiveTagService.TYPE_NOW && nextType == LiveTagService.TYPE_PAST) requestNext()
    }

    private fun requestNext() {
        // Taking and clearing nextType first makes a second call before the reply returns exit
        // here instead of sending a duplicate request.
        val type = nextType ?: return
        nextType = null
        // Posted to the list's queue, so the loading row changes later on the UI thread, outside
        // the scroll callback that may have called this.
        binding.resultList.post { adapter.changePageLoading(true) }
        // On error only the loading row is removed. nextType stays null, so paging stops until a
        // new search or a refresh.
        pageRequest = service().taggedLives(type, keyword, lastId)
            .bindToFragmentDestroy(this)
            .doOnError { adapter.changePageLoading(false) }
            .subscribeSuccess {
                // Items are appended before onPage so its hasResults check counts them.
                adapter.addItems(type, it)
                onPage(type, it)
            }
    }

    /**
     * Disposing of the pending page keeps a late reply from appending to the cleared list. lastId
     * is left as it is; the next onPage overwrites it.
     */
    override fun clearRequest() {
        pageRequest?.dispose()
        nextType = null
        adapter.setItems("", null)
        viewModel.hasResults.value = false
    }

    /**
     * Returns if the fragment is detached. A live on air opens the player at index 0 of a one-item
     * list, with the first tag map id or 0 if there is none. Any other live opens the streamer's
     * profile.
     */
    private fun enterLive(resource: LiveResource) {
        val activity = activity ?: return
        if (resource.live.on_air) {
            LiveActivity.start(activity, 0, listOf(resource), LiveViewReference.Timeline("tag_search"), resource.live_tag_maps?.firstOrNull()?.id ?: 0L)
        } else {
            ProfileActivity.start(activity, resource.user.id)
        }
    }
}
