/*
 * Shows a paged, pull-to-refresh list of trending tagged lives fetched with
 * LiveTagService.trend(page), and opens a live or a profile when an item is tapped. onCreateView
 * sets up the RecyclerView, the divider and the refresh listener, then resets paging state and
 * loads page 0. Every response is added to liveResources, and the whole list goes to the adapter
 * each time. Scroll-end events travel through pagingSubject, which filters on page and isLoading,
 * debounces, advances page and calls request().
 */
package com.obtarel.pokota.feature.search

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.analysis.event.LiveViewReference
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.TrendTagFragmentBinding
import com.obtarel.pokota.extention.bindToFragmentDestroy
import com.obtarel.pokota.extention.dpi
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.feature.live.LiveActivity
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.service.LiveTagService
import com.obtarel.pokota.widget.RecyclerViewPagingListener
import com.obtarel.pokota.widget.SwipeRefreshLayout
import com.obtarel.pokota.widget.recyclerview.DividerDecoration
import com.dinuscxj.refresh.RecyclerRefreshLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class TrendTagFragment : BaseFragment() {

    /**
     * Page index sent to trend(). It is 0 on the first load and on refresh, rises by one for each
     * accepted paging event, and becomes -1 when a response has no live_tag_maps, which stops all
     * further paging.
     */
    private var page: Int = 0
    /**
     * Set true only by RefreshListener and cleared when request() succeeds or fails. While it is
     * true, both refresh and paging events are ignored.
     */
    var isLoading = false
    /**
     * Holds the items of every page loaded so far, so setItems always receives the full
     * accumulated list, not just the newest page.
     */
    private val liveResources = mutableListOf<LiveResource>()
    /**
     * This property is initialized before the init block below subscribes to it, because Kotlin
     * runs property initializers and init blocks in declaration order.
     */
    private val pagingSubject = PublishSubject.create<Unit>()

    lateinit var binding: TrendTagFragmentBinding
    lateinit var adapter: com.obtarel.pokota.feature.search.TrendTagAdapter

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = TrendTagFragmentBinding.inflate(inflater, null, false).apply {
            viewModel = ViewModelProviders.of(this@TrendTagFragment).get(TrendTagViewModel::class.java)
            lifecycleOwner = this@TrendTagFragment
        }

        val manager = LinearLayoutManager(inflater.context)
        binding.recyclerView.layoutManager = manager
        adapter = TrendTagAdapter().also {
            it.clickSubject
                .subscribe(::enterLive)
                .manage()
        }
        binding.recyclerView.adapter = adapter
        // The listener only turns end-of-list detection into a pagingSubject event. Loading itself
        // happens in the init pipeline.
        binding.recyclerView.addOnScrollListener(PagingListener(manager, adapter, manager, inflater))

        val context = inflater.context
        val height = context.dpi(0.5f)
        val color = ContextCompat.getColor(context, R.color.white_two)
        val marginStart = context.dpi(10f)
        val marginEnd = context.dpi(10f)
        val divider = DividerDecoration(height, color, marginStart, marginEnd, false)
        binding.recyclerView.addItemDecoration(divider)

        binding.swipeRefresh.setOnRefreshListener(RefreshListener(binding.swipeRefresh))
        // Fragment fields outlive the view, so resetting them here stops a recreated view from
        // appending page 0 to items left from before.
        page = 0
        liveResources.clear()
        request()
        return binding.root
    }

    private fun enterLive(resource: LiveResource) {
        val activity = activity ?: return
        if (resource.live.on_air) {
            // Uses the first tag map's id, or 0 when the list is null or empty.
            val tagId = resource.live_tag_maps?.firstOrNull()?.id ?: 0L
            LiveActivity.start(
                activity,
                0,
                listOf(resource),
                LiveViewReference.Timeline("tag_search"),
                tagId
            )
        } else {
            ProfileActivity.start(activity, resource.user.id)
        }
    }

    private fun request() {
        RetrofitFactory.instance(null, false).create(LiveTagService::class.java)
            .trend(page)
            .bindToFragmentDestroy(this)
            .doOnTerminate {
                // doOnTerminate runs after both success and error, so loaded becomes true after
                // every attempt.
                binding.viewModel?.loaded?.value = true
            }
            .doOnError {
                adapter.changePageLoading(false)
                isLoading = false
                binding.swipeRefresh.isRefreshing = isLoading
            }
            .subscribeSuccess {
                // An empty live_tag_maps counts as the end of the data. Setting page to -1 makes
                // the paging filter drop every later event, and the rows already loaded stay in
                // place.
                if (it.live_tag_maps.isEmpty()) {
                    page = -1
                    adapter.changePageLoading(false)
                } else {
                    liveResources.addAll(it.tagLiveResources)
                    adapter.setItems(liveResources)
                }
                isLoading = false
                binding.swipeRefresh.isRefreshing = isLoading
                // This is computed from the accumulated list, so an empty later page still leaves
                // hasItems true when earlier pages had rows.
                binding.viewModel?.hasItems?.value = liveResources.isNotEmpty()
            }
            .manage()
    }

    // ページング
    inner class PagingListener(private val manager: LinearLayoutManager,
                               adapter: RecyclerView.Adapter<*>,
                               manager2: LinearLayoutManager,
                               private val inflater: LayoutInflater) :
            RecyclerViewPagingListener(adapter, manager) {
        override fun onNextPage() {
            pagingSubject.onNext(Unit)
        }
    }

    init {
        pagingSubject
            .filter {
                // The filter runs before the debounce, so events are dropped at once while paging
                // has ended or a refresh is running. The 500 ms debounce then turns a burst of
                // scroll callbacks, for example five within 300 ms, into a single page increment.
                this.page >= 0 && !this.isLoading
            }
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The loading footer change is queued on the view's message queue instead of
                // running directly in this subscriber.
                binding.recyclerView.post {
                    adapter.changePageLoading(true)
                }
                this.page += 1
                request()
            }
            .manage()
    }

    // 更新時
    inner class RefreshListener(
        private val layout: SwipeRefreshLayout
    ) : RecyclerRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            // Ignores pull-to-refresh while a refresh is already running.
            if (isLoading) return
            isLoading = true
            layout.isRefreshing = isLoading
            page = 0
            liveResources.clear()
            // Empties the adapter at once so old rows disappear while page 0 reloads.
            adapter.setItems(listOf())
            request()
        }
    }
}
