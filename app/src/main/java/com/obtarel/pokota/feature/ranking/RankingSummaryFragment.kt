/*
 * Shows a pull-to-refresh list of ranking summaries for one ranking configuration and range type,
 * and opens a category screen when a row's category is clicked. onCreateViewModel builds the view
 * model from the fragment arguments and links it to a BeforeTimeStateViewModel shared across the
 * activity. onViewCreated then wires the adapter, the refresh gesture and the LiveData observers
 * before starting the first fetch. Loading state, items and the shared before-time state all come
 * back through the view model's LiveData, and the view reacts to them.
 */
package com.obtarel.pokota.feature.ranking

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.common.BaseFragmentViewModel
import com.obtarel.pokota.common.BaseViewModelFragment
import com.obtarel.pokota.databinding.RankingSummaryBaseBinding
import com.obtarel.pokota.entity.Ranking
import com.obtarel.pokota.entity.RankingConfiguration
import com.obtarel.pokota.extention.bindMaybeToFragmentDestroy

class RankingSummaryFragment : BaseViewModelFragment() {

    private lateinit var viewModel: RankingSummaryFragmentViewModel

    private lateinit var binding: RankingSummaryBaseBinding

    private lateinit var listAdapter: RankingSummaryListRecyclerAdapter

    override fun onCreateViewModel(): BaseFragmentViewModel {
        // Scoped to the activity, so every fragment in that activity gets this same instance and
        // sees the same prev state.
        val beforeTimeStateViewModel = ViewModelProviders.of(requireActivity()).get<BeforeTimeStateViewModel>(BeforeTimeStateViewModel::class.java)
        viewModel = ViewModelProviders.of(this).get(RankingSummaryFragmentViewModel::class.java)
        viewModel.apply {
            // Fails with a null-assertion error if the fragment was built without create(),
            // because the arguments would be missing.
            configuration = arguments!!.getSerializable(EXTRA_RANKING_CONFIGURATION) as RankingConfiguration
            rangeType = arguments!!.getSerializable(EXTRA_RANGE_TYPE) as Ranking.RangeType
            this.beforeTimeStateViewModel = beforeTimeStateViewModel
        }
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RankingSummaryBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listAdapter = RankingSummaryListRecyclerAdapter(requireContext())

        listAdapter.categoryClicks()
                .bindMaybeToFragmentDestroy(this)
                .subscribe {
                    // Passes the before time only while the view model reports the previous period
                    // as shown; otherwise the category screen gets null.
                    val before = if (viewModel.isPrev) viewModel.beforeTime else null
                    RankingCategoryActivity.start(
                            requireContext(),
                            viewModel.configuration,
                            it,
                            viewModel.rangeType,
                            before
                    )
                }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = listAdapter

        binding.refreshLayout.setOnRefreshListener {
            viewModel.fetch()
        }

        viewModel.isLoading.observe(this, Observer {
            // Only an explicit false stops the refresh spinner; true or null leave it unchanged.
            if (it == false) binding.refreshLayout.isRefreshing = false
        })

        viewModel.items.observe(this, Observer { items ->
            items?.let {
                listAdapter.setItems(it)
            }
        })

        // Any change to the shared prev state triggers a refetch, so this list follows the
        // activity-wide switch to or from the previous period.
        viewModel.beforeTimeStateViewModel.prevStates.observe(this, Observer {
            viewModel.fetch()
        })

        // Starts the initial load; later loads come from the refresh gesture and the prev-state
        // observer.
        viewModel.fetch()
    }

    companion object {
        private const val EXTRA_RANKING_CONFIGURATION = "ranking_configuration"
        private const val EXTRA_RANGE_TYPE = "range_type"

        /**
         * Sets exactly the two arguments that onCreateViewModel reads back, both stored as
         * Serializable values.
         */
        fun create(configuration: RankingConfiguration,
                   rangeType: Ranking.RangeType): RankingSummaryFragment {
            val f = RankingSummaryFragment()
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_RANKING_CONFIGURATION, configuration)
            bundle.putSerializable(EXTRA_RANGE_TYPE, rangeType)
            f.arguments = bundle
            return f
        }
    }
}
