/*
 * Shows one family ranking list, chosen by a family id, a ranking kind and a ranking range passed
 * in the fragment arguments. It reloads the list from the server on each resume and on
 * pull-to-refresh. create packs the three values into a Bundle, and onCreateView reads them back,
 * builds the adapter and opens a profile when a row is tapped. fetchItems asks FamilyService for
 * the ranking and hands the results and the total score text to the adapter.
 */
package com.obtarel.pokota.feature.family.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.RefreshListBinding3
import com.obtarel.pokota.entity.FamilyRankingResult
import com.obtarel.pokota.extention.bindToFragmentDestroy
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.family.adapter.FamilyRankingListRecyclerAdapter
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.FamilyService

class FamilyRankingFragment : BaseFragment() {

    companion object {
        var EXTRA_FAMILY_ID = "family_id"
        var EXTRA_RANKING_TYPE = "ranking_type"
        var EXTRA_RANKING_KIND = "ranking_kind"
        /**
         * The range is stored under EXTRA_RANKING_TYPE, not a range-named key, so onCreateView
         * must read it back with that key.
         */
        fun create(familyId: Int, rankingKind : FamilyRankingResult.RankingKind,
                   RankingRange : FamilyRankingResult.RankingRange): FamilyRankingFragment {
            val fragment = FamilyRankingFragment()
            val args = Bundle()
            args.putInt(EXTRA_FAMILY_ID, familyId)
            args.putSerializable(EXTRA_RANKING_TYPE, RankingRange)
            args.putSerializable(EXTRA_RANKING_KIND, rankingKind)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: RefreshListBinding3
    var familyId: Int = 0
    private lateinit var rankingKind : FamilyRankingResult.RankingKind
    private lateinit var rankingRange : FamilyRankingResult.RankingRange
    private lateinit var listAdapter: FamilyRankingListRecyclerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_family_ranking, container, false)
        // Arguments are required, so a fragment built without create fails here with a clear
        // message.
        if (arguments == null) {
            throw IllegalStateException("arguments is null")
        }
        // Bundle.getInt gives 0 when the key is missing, so a missing family id becomes 0 rather
        // than an error.
        this.familyId = arguments?.getInt(EXTRA_FAMILY_ID)!!
        this.rankingKind = arguments?.getSerializable(EXTRA_RANKING_KIND) as FamilyRankingResult.RankingKind
        this.rankingRange = arguments?.getSerializable(EXTRA_RANKING_TYPE) as FamilyRankingResult.RankingRange
        val context = requireContext()
        this.listAdapter = FamilyRankingListRecyclerAdapter(context, rankingKind)
        //ユーザをクリックするとプロフィールへ
        this.listAdapter.clickedItems().subscribe {
            val user = it.user!!
            ProfileActivity.show(requireContext(), user.id)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = listAdapter
        binding.swipeRefresh.setOnRefreshListener { fetchItems() }
        return binding.root
    }

    /**
     * Fetching here reloads the list each time the fragment comes back to the foreground, not only
     * on first display.
     */
    override fun onResume() {
        super.onResume()
        fetchItems()
    }

    private fun fetchItems() {
        val service = RetrofitFactory.instance().create(FamilyService::class.java)
        // path() on the kind and range enums supplies the request's path values, so adding an enum
        // case needs a matching path.
        service.ranking(this.familyId, this.rankingKind.path(), this.rankingRange.path())
                .bindToFragmentDestroy(this)
                .subscribeSuccessError({
                    // Both branches clear the refresh spinner, so a failed request does not leave
                    // it spinning.
                    binding.swipeRefresh.isRefreshing = false
                    listAdapter.setRankings(it.family_ranking_results)
                    listAdapter.setTotalScoreText(it.total_score_text)
                }, {
                    binding.swipeRefresh.isRefreshing = false
                })
    }
}
