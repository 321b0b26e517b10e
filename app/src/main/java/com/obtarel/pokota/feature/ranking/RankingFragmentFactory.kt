/*
 * Builds and runs the per-category ranking list. The factory packs the category, range type and an
 * optional before time into arguments. RankingCategoryFragment reads them into its own ViewModel
 * in onCreateViewModel and links that ViewModel to the activity-wide BeforeTimeStateViewModel.
 * onViewCreated wires adapter taps to profile launches and follow toggles, paging to fetchNext and
 * pull-to-refresh to fetch. It redraws the list when items or follow state change, and any change
 * in the shared before-time map triggers a fresh fetch.
 */
package com.obtarel.pokota.feature.ranking

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.common.BaseFragmentViewModel
import com.obtarel.pokota.common.BaseViewModelFragment
import com.obtarel.pokota.databinding.RankingCategoryBaseBinding
import com.obtarel.pokota.entity.Ranking
import com.obtarel.pokota.entity.RankingCategory
import com.obtarel.pokota.feature.home.RankingListRecyclerAdapter
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.widget.EndlessScrollListener

object RankingFragmentFactory {
    /**
     * The keys here must match those read back in onCreateViewModel. before_time may be null.
     */
    fun newInstance(category: RankingCategory, rangeType: Ranking.RangeType, beforeTime: String?): Fragment =
            RankingCategoryFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable("ranking_category", category)
                    it.putSerializable("range_type", rangeType)
                    it.putString("before_time", beforeTime)
                }
            }
}

// カテゴリ別ランキングの一覧
class RankingCategoryFragment : BaseViewModelFragment() {

    private lateinit var viewModel: RankingCategoryFragmentViewModel
    private lateinit var binding: RankingCategoryBaseBinding
    private lateinit var listAdapter: RankingListRecyclerAdapter

    override fun onCreateViewModel(): BaseFragmentViewModel {
        viewModel = ViewModelProviders.of(this).get(RankingCategoryFragmentViewModel::class.java).apply {
            beforeTimeStateViewModel = ViewModelProviders.of(requireActivity()).get(BeforeTimeStateViewModel::class.java)
            category = arguments!!.getSerializable("ranking_category") as RankingCategory
            rangeType = arguments!!.getSerializable("range_type") as Ranking.RangeType
            // Sets beforeTime only when the ViewModel has none, so a value held by a ViewModel
            // that survived recreation is not overwritten by the argument.
            if (beforeTime == null) beforeTime = arguments!!.getString("before_time")
        }
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RankingCategoryBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listAdapter = RankingListRecyclerAdapter(requireContext(), null)
        // Rankings without a user open nothing.
        manage(listAdapter.clickSubject.subscribe { ranking ->
            ranking.user?.let { ProfileActivity.start(requireContext(), it.id) }
        })
        manage(listAdapter.clickFollowSubject.subscribe { viewModel.toggleFollowUser(requireContext(), it) })
        // A follow change redraws every row so the follow buttons pick up the new state.
        manage(viewModel.followChangeEvent.subscribe { listAdapter.notifyDataSetChanged() })

        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = listAdapter
        // The listener's onLoadMore asks the ViewModel for the next page.
        binding.recyclerView.addOnScrollListener(object : EndlessScrollListener(listAdapter, layoutManager) {
            override fun onLoadMore() {
                viewModel.fetchNext()
            }
        })
        binding.refreshLayout.setOnRefreshListener { viewModel.fetch() }

        viewModel.isLoading.observe(this, Observer {
            // Only false stops the spinner; true or null leave it as it is.
            if (it == false) binding.refreshLayout.isRefreshing = false
        })
        viewModel.items.observe(this, Observer { items -> items?.let { listAdapter.items = it } })
        // Any emission of the shared map calls fetch, including a toggle of any range type. It
        // also runs when observation starts, because LiveData delivers its current value to a new
        // observer.
        viewModel.beforeTimeStateViewModel.rangeTypeStates.observe(this, Observer { viewModel.fetch() })
    }
}
