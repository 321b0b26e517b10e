/*
 * Shows a timeline of live streams in a RecyclerView grid or list, loaded in steps from the path
 * in a TimelineConfiguration. onCreateView reads the configuration from the arguments. It builds
 * the adapter, subscribes to the adapter's click, long-click and banner subjects, and picks the
 * column count and item decoration from the layout kind. fetchItems runs on each resume, when the
 * endless scroll listener asks for more, and after a pull-to-refresh. It appends results to
 * liveResources, and that same list is handed to the adapter and to LiveActivity. The isLoading
 * and page fields gate every fetch, and onRefresh resets them before loading again.
 */
package com.obtarel.pokota.feature.home

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.analysis.event.LiveViewReference
import com.obtarel.pokota.analysis.event.trackBannerTap
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.common.DeepLinkHandler
import com.obtarel.pokota.databinding.SwipeRecyclerBinding
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.bindToFragmentDestroy
import com.obtarel.pokota.extention.dp
import com.obtarel.pokota.extention.dpi
import com.obtarel.pokota.extention.preProcess
import com.obtarel.pokota.extention.startWebViewActivity
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.follow.UserFollowable
import com.obtarel.pokota.feature.live.LiveActivity
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.service.TimelineService
import com.obtarel.pokota.realm.entity.TimelineConfiguration
import com.obtarel.pokota.realm.entity.TimelineConfiguration.OffsetKind.MAX_ID_OFFSET
import com.obtarel.pokota.realm.entity.TimelineConfiguration.OffsetKind.PAGE_OFFSET
import com.obtarel.pokota.util.DialogItem
import com.obtarel.pokota.util.DialogSelector
import com.obtarel.pokota.widget.EndlessScrollListener2
import com.obtarel.pokota.widget.recyclerview.DividerDecoration
import com.jakewharton.rxbinding2.support.v7.widget.RecyclerViewScrollEvent
import com.jakewharton.rxbinding2.support.v7.widget.scrollEvents
import com.jakewharton.rxbinding2.support.v7.widget.scrollStateChanges
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import kotlin.math.roundToInt

class TimelineFragment : BaseFragment(), UserFollowable {

    companion object {
        /**
         * The configuration is stored under "timeline_configuration", which onCreateView reads
         * back. Fragments must be built this way, because timelineConfiguration is lateinit and is
         * used right after being read.
         */
        fun create(timelineConfiguration: TimelineConfiguration): TimelineFragment = TimelineFragment().apply {
            arguments = Bundle().apply {
                putSerializable("timeline_configuration", timelineConfiguration)
            }
        }
    }

    override val isFollowRequesting = MutableLiveData<Boolean>()

    override val userFollowingChangeEvent: PublishSubject<User> = PublishSubject.create()

    /**
     * Both subjects are fed from the RecyclerView's rxbinding scroll events in onCreateView.
     */
    private val scrollSubject: PublishSubject<RecyclerViewScrollEvent> = PublishSubject.create()
    private val scrollStateSubject: PublishSubject<Int> = PublishSubject.create()

    /**
     * Holds items from every successful fetch in display order, including an inserted pickup live.
     * It is cleared only by onRefresh.
     */
    private val liveResources = mutableListOf<LiveResource>()

    private lateinit var timelineConfiguration: TimelineConfiguration
    private lateinit var listAdapter: TimelineListRecyclerAdapter
    private lateinit var binding: SwipeRecyclerBinding
    // -1 marks that no further pages are to be fetched
    private var page = 0
    /**
     * Set before a request starts and cleared in both its success and error callbacks, so at most
     * one request is in flight.
     */
    private var isLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let { timelineConfiguration = it.getSerializable("timeline_configuration") as TimelineConfiguration }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_timeline, container, false)
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)

        listAdapter = TimelineListRecyclerAdapter(requireContext(), timelineConfiguration)
        listAdapter.clickSubject
            .subscribe { clickItem(it) }
            .apply { manage(this) }
        userFollowingChangeEvent
            .subscribe({}, {})
            .apply { manage(this) }
        listAdapter.longClickSubject
            .map { it.user }
            .flatMap {
                // If the fragment is detached, the flatMap emits nothing and no dialog appears.
                val context = context ?: return@flatMap Observable.empty<DialogItem>()
                // The Follow option is offered only for users not yet followed, and filterNotNull
                // drops the null slot.
                val list = listOf(
                    UserAction.Profile(it, context.getString(R.string.profile)),
                    if (!it.following) UserAction.Follow(it, context.getString(R.string.follow)) else null
                ).filterNotNull()
                DialogSelector.show(list, requireContext(), it.name)
            }
            .subscribe {
                val activity = this@TimelineFragment.context ?: return@subscribe
                // The picked DialogItem is cast back to UserAction, and any other result is
                // ignored.
                val action = it as? UserAction ?: return@subscribe
                when (action) {
                    is UserAction.Profile -> ProfileActivity.start(activity, action.data.id)
                    is UserAction.Follow -> followUser(action.data)
                }
            }
            .apply { manage(this) }
        listAdapter.bannerClickSubject
            .subscribe { banner ->
                val uri = Uri.parse(banner.url)
                // The tap is tracked before the activity check, so it is counted even when no
                // screen is opened.
                PokotaApplication.analysisEvent.trackBannerTap(banner.id)
                val activity = activity ?: return@subscribe
                // Deep-link URIs are routed inside the app, and any other URL opens in a web view.
                if (DeepLinkHandler.isDeepLink(uri)) {
                    DeepLinkHandler.handle(activity, uri)
                } else {
                    activity.startWebViewActivity(banner.url)
                }
            }
            .apply { manage(this) }

        val layoutManager = StaggeredGridLayoutManager(getColumnCount(), StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.layoutManager = layoutManager
        // The listener calls onLoadMore near the end of the list, and fetchItems' own guards drop
        // calls made while loading or after the last page.
        binding.recyclerView.addOnScrollListener(object : EndlessScrollListener2(listAdapter, layoutManager) {
            override fun onLoadMore() {
                fetchItems()
            }
        })
        // With no item animator, setItems replacing the list does not animate.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.scrollEvents().subscribe(scrollSubject)
        binding.recyclerView.scrollStateChanges().subscribe(scrollStateSubject)

        if (timelineConfiguration.layout_kind == TimelineConfiguration.LayoutKind.LIVE_TAG.rawValue) {
            val context = requireContext()
            val divider = DividerDecoration(
                context.dpi(0.5f),
                ContextCompat.getColor(context, R.color.white_two),
                context.dpi(10f),
                context.dpi(10f),
                false
            )
            binding.recyclerView.addItemDecoration(divider)
        } else {
            // A one-column layout that is not LIVE_TAG gets 9dp side margins and a 7dp gap.
            // Multi-column grids get ItemOffsetDecoration with 7dp.
            if (getColumnCount() == 1) {
                binding.recyclerView.addItemDecoration(LinearOffsetDecoration(
                    requireContext().dp(9f).roundToInt(),
                    requireContext().dp(7f).roundToInt()
                ))
            } else {
                binding.recyclerView.addItemDecoration(ItemOffsetDecoration(
                    requireContext().dp(7f).roundToInt()
                ))
            }
        }

        return binding.root
    }

    private fun getColumnCount(): Int {
        // A layout kind not listed here falls through to two columns.
        return when(TimelineConfiguration.LayoutKind.from(timelineConfiguration.layout_kind)) {
            TimelineConfiguration.LayoutKind.SMALL -> 3
            TimelineConfiguration.LayoutKind.LIVE_TAG -> 1
            TimelineConfiguration.LayoutKind.TABLE -> 1
            else -> 2
        }
    }

    private fun clickItem(live: LiveResource) {
        val fragmentActivity = activity ?: return
        // A live that is on air opens LiveActivity, and one that is not opens the broadcaster's
        // profile.
        if (live.live.on_air) {
            if (timelineConfiguration.layout_kind == TimelineConfiguration.LayoutKind.LIVE_TAG.rawValue) {
                if (live.live.on_air) {
                    // In the LIVE_TAG layout, the viewer gets only this live at index 0, plus the
                    // id of its first tag map, or 0 when it has none.
                    val id = live.live_tag_maps?.firstOrNull()?.id ?: 0L
                    LiveActivity.start(fragmentActivity, 0, listOf(live), LiveViewReference.Timeline(timelineConfiguration.key), id)
                } else {
                    ProfileActivity.start(fragmentActivity, live.user.id)
                }
            } else {
                // Other layouts pass the whole accumulated list and the tapped item's index, found
                // by equality, so the viewer starts at that entry.
                val liveResourceIndex = liveResources.indexOf(live)
                LiveActivity.start(fragmentActivity, liveResourceIndex, liveResources, LiveViewReference.Timeline(timelineConfiguration.key))
            }
        } else {
            ProfileActivity.start(fragmentActivity, live.user.id)
        }
    }

    override fun onResume() {
        super.onResume()

        // Fetching on every resume means a return to this screen also loads the next step, unless
        // a request is running or paging has ended.
        fetchItems()
    }

    fun fetchItems() {
        if (isLoading || page == -1) return

        // With no path, nothing is requested and isLoading stays false.
        val path = timelineConfiguration.path ?: return

        isLoading = true

        // PAGE_OFFSET sends the page counter. MAX_ID_OFFSET sends no id on the first request, then
        // the id of the last accumulated live, converted with toInt. Any other kind requests the
        // plain timeline.
        val observable = when(timelineConfiguration.offsetKind()) {
            PAGE_OFFSET ->
                RetrofitFactory.instance().create(TimelineService::class.java).timelineByPage(path, page)
            MAX_ID_OFFSET ->
                if (liveResources.size == 0)
                    RetrofitFactory.instance().create(TimelineService::class.java).timeline(path)
                else
                    RetrofitFactory.instance().create(TimelineService::class.java).timelineByMaxId(path, liveResources.last().live.id.toInt())
            else -> RetrofitFactory.instance().create(TimelineService::class.java).timeline(path)
        }

        observable
            .bindToFragmentDestroy(this)
            .preProcess()
            .subscribeSuccessError({
                // rootLayout becomes visible only when nothing has been accumulated and this
                // response has no lives either.
                binding.rootLayout.visibility = if (liveResources.isEmpty() && it.live_resources.isEmpty()) View.VISIBLE else View.GONE
                binding.refreshLayout.isRefreshing = false
                isLoading = false

                val list =
                    if (timelineConfiguration.layout_kind == TimelineConfiguration.LayoutKind.LIVE_TAG.rawValue) {
                        // one entry per tag map, each carrying a copy of its live
                        val liveResourceMaps = it.live_resources.map { it.live.id to it }.toMap()
                        it.live_tag_maps?.mapNotNull {
                            liveResourceMaps[it.live_id.toString()]?.shallowClone()?.apply {
                                live_tag_maps = listOf(it)
                            }
                        } ?: emptyList()
                    } else {
                        it.live_resources
                    }

                // An empty step ends paging for good until a refresh, but the adapter is still
                // updated so new banners appear.
                if (list.isEmpty()) {
                    page = -1
                    listAdapter.setItems(liveResources, it.banners)
                    return@subscribeSuccessError
                }

                // Only PAGE_OFFSET advances a counter. MAX_ID_OFFSET moves forward because the
                // last item changed. Any other kind loads once and then stops.
                when (timelineConfiguration.offsetKind()) {
                    PAGE_OFFSET -> page++
                    MAX_ID_OFFSET -> {}
                    else -> page = -1
                }

                liveResources.addAll(list)
                // tile layouts show the picked-up live at the second position
                if (timelineConfiguration.layout_kind == TimelineConfiguration.LayoutKind.TILE.rawValue) {
                    it.pickuped_live_resource?.let {
                        // list is non-empty here, so liveResources has at least one item and index
                        // 1 is valid. For example, [A, B] with pickup P becomes [A, P, B].
                        liveResources.add(1, it)
                        listAdapter.pickupLive = it
                    }
                }

                listAdapter.setItems(liveResources, it.banners)
            }, {
                // On error, page is left unchanged, so the next trigger retries the same offset.
                binding.refreshLayout.isRefreshing = false
                isLoading = false
            })
            .apply { manage(this) }
    }

    private fun onRefresh() {
        // A refresh gesture made during a load is dismissed rather than queued.
        if (isLoading) {
            binding.refreshLayout.isRefreshing = false
            return
        }

        // The activity-scoped HomeActivityViewModel is told to refresh as well.
        ViewModelProviders.of(requireActivity()).get(HomeActivityViewModel::class.java).refresh()

        // State is reset before fetchItems so that MAX_ID_OFFSET starts again without an id and no
        // stale pickup live remains.
        page = 0
        listAdapter.pickupLive = null
        liveResources.clear()
        listAdapter.setItems(liveResources, emptyList())
        fetchItems()
    }

    override fun onDestroy() {
        // The adapter is detached from the RecyclerView before the fragment is destroyed.
        binding.recyclerView.adapter = null

        super.onDestroy()
    }

    /**
     * This is an inner class so it can read listAdapter and getColumnCount on each layout pass.
     * With 2 columns and no banner, columnOffset is 1, so positions 0 and 1 get no top gap and
     * position 2 onward get offset. A banner at position 0 shifts that threshold by one. The
     * banner gets no side padding, while every other item gets half the offset on each side, which
     * puts a full offset between neighbours.
     */
    inner class ItemOffsetDecoration(private var offset: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val hasBanner = listAdapter.hasBanner()
            val columnOffset = if (hasBanner) getColumnCount() else getColumnCount() - 1
            outRect.top = if (parent.getChildAdapterPosition(view) > columnOffset) offset else 0
            if (!hasBanner || parent.getChildAdapterPosition(view) > 0) {
                outRect.right = offset / 2
                outRect.left = offset / 2
            }
        }
    }

    class LinearOffsetDecoration(private var margin: Int, private var offset: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item except the first gets the vertical gap, and all items get equal side
            // margins.
            outRect.top = if (parent.getChildAdapterPosition(view) > 0) offset else 0
            outRect.left = margin
            outRect.right = margin
        }
    }

    /**
     * Implements DialogItem so DialogSelector can show label and hand the chosen action back with
     * its user.
     */
    private sealed class UserAction(val data: User, override val label: CharSequence) : DialogItem {
        class Profile(data: User, label: String) : UserAction(data, label)
        class Follow(data: User, label: String) : UserAction(data, label)
    }
}
