/*
 * Shows the ranking categories a given user is ranked in. The factory stores the configuration,
 * range type and user as arguments. UserRankedInFragment copies them into its ViewModel and links
 * it to the activity-wide BeforeTimeStateViewModel. Its nested adapter shows the categories and
 * reports taps, which open RankingCategoryActivity for that category, passing the before time only
 * while the previous period is selected. Refresh and every change of the shared before-time map
 * call fetch, and the ViewModel's items and loading state drive the list and the spinner.
 */
package com.obtarel.pokota.feature.ranking

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseFragmentViewModel
import com.obtarel.pokota.common.BaseViewModelFragment
import com.obtarel.pokota.databinding.RankedInFragmentBinding
import com.obtarel.pokota.databinding.RankingCategoryBinding2
import com.obtarel.pokota.entity.Ranking
import com.obtarel.pokota.entity.RankingCategory
import com.obtarel.pokota.entity.RankingConfiguration
import com.obtarel.pokota.entity.User
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.subjects.PublishSubject

object RankingUserFragmentFactory {
    /**
     * All three values go in as Serializable and are cast back under the same keys in
     * onCreateViewModel.
     */
    fun create(configuration: RankingConfiguration, rangeType: Ranking.RangeType, user: User): Fragment =
            UserRankedInFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable("ranking_configuration", configuration)
                    it.putSerializable("range_type", rangeType)
                    it.putSerializable("user", user)
                }
            }
}

// ライバーがランクインしているカテゴリの一覧
class UserRankedInFragment : BaseViewModelFragment() {

    private lateinit var viewModel: UserRankedInFragmentViewModel
    private lateinit var binding: RankedInFragmentBinding
    private lateinit var listAdapter: RankedInListRecyclerAdapter

    override fun onCreateViewModel(): BaseFragmentViewModel {
        viewModel = ViewModelProviders.of(this).get(UserRankedInFragmentViewModel::class.java).apply {
            // Scoped to the activity, so this fragment and its sibling fragments read and write
            // the same before-time map.
            beforeTimeStateViewModel = ViewModelProviders.of(requireActivity()).get(BeforeTimeStateViewModel::class.java)
            configuration = arguments!!.getSerializable("ranking_configuration") as RankingConfiguration
            rangeType = arguments!!.getSerializable("range_type") as Ranking.RangeType
            user = arguments!!.getSerializable("user") as User
        }
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RankedInFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listAdapter = RankedInListRecyclerAdapter(requireContext())
        manage(listAdapter.clickSubject.subscribe {
            // When isPrev is false, null is passed as the before time.
            RankingCategoryActivity.start(requireContext(), viewModel.configuration, it, viewModel.rangeType,
                    if (viewModel.isPrev) viewModel.beforeTime else null)
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = listAdapter
        // Pull-to-refresh only calls fetch; the isLoading observer below stops the spinner.
        binding.swipeRefresh.setOnRefreshListener { viewModel.fetch() }

        viewModel.isLoading.observe(this, Observer {
            if (it == false) binding.swipeRefresh.isRefreshing = false
        })
        // Null emissions are ignored, so the list keeps its last items.
        viewModel.items.observe(this, Observer { items -> items?.let { listAdapter.setItems(it) } })
        // Same LiveData as beforeTimeStates. Any range type's toggle, and the value delivered when
        // observation starts, call fetch.
        viewModel.beforeTimeStateViewModel.prevStates.observe(this, Observer { viewModel.fetch() })
    }

    /**
     * Same pattern as RankingSummaryListRecyclerAdapter but with item_ranked_in rows. The subject
     * is public, so the fragment subscribes to it directly.
     */
    class RankedInListRecyclerAdapter(private val context: Context) : RecyclerView.Adapter<RankedInListRecyclerAdapter.ViewHolder>() {
        private var items: List<RankingCategory> = emptyList()
        val clickSubject: PublishSubject<RankingCategory> = PublishSubject.create()

        class ViewHolder(val binding: RankingCategoryBinding2) : RecyclerView.ViewHolder(binding.root)

        fun setItems(items: List<RankingCategory>) {
            this.items = ArrayList(items)
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
                ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_ranked_in, parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            holder.binding.setRankingCategory(item)
            holder.binding.executePendingBindings()
            // Taps on the row emit the category bound at this position.
            RxView.clicks(holder.itemView).map { item }.subscribe(clickSubject)
        }

        override fun getItemCount(): Int = items.size
    }
}
