/*
 * Shows a user's fan ranking as a pull-to-refresh list, loaded from UserService either for today
 * or for all time. create stores the user and range type in the arguments Bundle, and onCreateView
 * reads them back, builds the binding and adapter, and wires the refresh listener. fetchItems runs
 * on every resume and every swipe, so onCreateView must run first: binding, user, rangeType and
 * listAdapter are lateinit and are set only there.
 */
package com.obtarel.pokota.feature.profile

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.SwipeRefreshListBinding
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.bindToFragmentDestroy
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.TopFunsResponse
import com.obtarel.pokota.net.response.TopFunsResponse.RangeType
import com.obtarel.pokota.net.service.UserService
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date

class FunRankingFragment : BaseFragment() {

    lateinit var user: User
    lateinit var rangeType: RangeType

    private lateinit var binding: SwipeRefreshListBinding
    private lateinit var listAdapter: FunRankingListRecyclerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fun_ranking, container, false)

        // The arguments must come from create: a missing Bundle throws here, and a missing or
        // wrong-typed entry fails in the cast.
        arguments?.run {
            user = getSerializable(EXTRA_USER) as User
            rangeType = getSerializable(EXTRA_RANGE_TYPE) as RangeType
        } ?: run {
            throw IllegalStateException("arguments is null")
        }

        listAdapter = FunRankingListRecyclerAdapter(requireContext())
        // Tapping a row opens the profile of the user behind that ranking item.
        listAdapter.itemClicks().subscribe { funItem ->
            ProfileActivity.start(requireContext(), funItem.user.id)
        }

        binding.listView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }

        binding.refreshLayout.setOnRefreshListener { fetchItems() }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume reloads the list, for example after coming back from an opened
        // profile.
        fetchItems()
    }

    private fun fetchItems() {
        val userService = RetrofitFactory.instance().create(UserService::class.java)
        val response: io.reactivex.Single<TopFunsResponse> = when (rangeType) {
            RangeType.DAILY -> {
                // DAILY asks for today's ranking as an eight-digit year-month-day string, taken
                // from the device clock in the default time zone.
                val date = SimpleDateFormat("yyyyMMdd").format(Date())
                userService.dailyTopFun(user.id, date, 0)
            }
            RangeType.TOTAL -> userService.totalTopFun(user.id, 0)
        }
        // Both outcomes stop the refresh spinner, so a failed request does not leave it spinning;
        // only success replaces the items.
        response
            .bindToFragmentDestroy(this)
            .subscribeSuccessError(
                {
                    binding.refreshLayout.isRefreshing = false
                    listAdapter.setItems(it.funs)
                },
                {
                    binding.refreshLayout.isRefreshing = false
                }
            )
    }

    companion object {

        /**
         * Shared by create and onCreateView; the user key holds the whole serialized User, not
         * only an id.
         */
        var EXTRA_USER = "user_id"
        var EXTRA_RANGE_TYPE = "range_type"

        fun create(user: User, rangeType: RangeType): FunRankingFragment {
            return FunRankingFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_USER, user)
                    putSerializable(EXTRA_RANGE_TYPE, rangeType)
                }
            }
        }
    }
}
