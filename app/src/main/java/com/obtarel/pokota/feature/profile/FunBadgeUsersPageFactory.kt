/*
 * Shows one monthly page of fun badge holders with paging and pull-to-refresh. The factory stores
 * the page options in arguments. The fragment reads the user and range type from them into the
 * view model and gives it a fetch function that requests a month formatted as yyyyMM, using the
 * current month when the date is null. The view asks for more items at the bottom, resets and
 * refetches on refresh, and renders the view model's LiveData for users, loading and emptiness. It
 * fetches on creation only when the view model holds no users yet.
 */
package com.obtarel.pokota.feature.profile

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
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
import com.obtarel.pokota.databinding.FragmentFunBadgeUsersListBinding
import com.obtarel.pokota.databinding.FunBadgeBinding
import com.obtarel.pokota.entity.FunBadgeUser
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.FunBadgeUsersResponse
import com.obtarel.pokota.net.service.FunBadgeUserService
import com.obtarel.pokota.widget.genericRecyclerAdapter
import org.joda.time.DateTime

// FunBadgeUsersFragment の月ごとのページ (今月 / 先月のファンバッジ保持者)
object FunBadgeUsersPageFactory {

    fun create(user: User, rangeType: FunBadgeUsersResponse.RangeType, familyId: Int, followable: Boolean, selectable: Boolean): Fragment =
        FunBadgeUsersPageFragment().apply {
            // The keys "user" and "range_type" must match those read back in onCreateViewModel.
            arguments = Bundle().apply {
                putSerializable("user", user)
                putSerializable("range_type", rangeType)
                putInt("family_id", familyId)
                putBoolean("followable", followable)
                putBoolean("selectable", selectable)
            }
        }
}

class FunBadgeUsersPageFragment : BaseViewModelFragment() {

    /**
     * Set in onCreateViewModel, which must run before onCreateView binds it.
     */
    private lateinit var viewModel: FunBadgeUsersListViewModel
    private lateinit var binding: FragmentFunBadgeUsersListBinding

    private val listAdapter = genericRecyclerAdapter {
        // One view type: every row uses item_top_fan and is bound as a FunBadgeUser.
        bindingActions[R.layout.item_top_fan] = { b, data -> (b as FunBadgeBinding).setFunBadgeUser(data as FunBadgeUser) }
    }

    override fun onCreateViewModel(): BaseFragmentViewModel {
        viewModel = ViewModelProviders.of(this).get(FunBadgeUsersListViewModel::class.java)
        viewModel.user = arguments!!.getSerializable("user") as User
        viewModel.rangeType = arguments!!.getSerializable("range_type") as FunBadgeUsersResponse.RangeType
        // The view model calls this with a date and page number; a null date means the current
        // month.
        viewModel.fetch = { date, page ->
            RetrofitFactory.instance().create(FunBadgeUserService::class.java)
                .funBadgeUsers(user.id, (date ?: DateTime.now()).toString("yyyyMM"), page)
        }
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFunBadgeUsersListBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        val layoutManager = LinearLayoutManager(requireContext())
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = listAdapter
        binding.listView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // At the bottom this fires on every scroll callback, so fetchItems may be called
                // repeatedly and must cope with calls that overlap.
                if (!recyclerView.canScrollVertically(1)) viewModel.fetchItems()
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            // Resetting first makes the refresh start again from the first page rather than
            // appending.
            viewModel.resetItems()
            viewModel.fetchItems()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.funBadgeUsers.observe(this, Observer { users ->
            listAdapter.setItems(listAdapter.createItems(users ?: emptyList(), R.layout.item_top_fan))
        })
        // A null loading value counts as not refreshing.
        viewModel.isLoading.observe(this, Observer { binding.refreshLayout.isRefreshing = it == true })
        viewModel.isEmpty.observe(this, Observer { binding.faqContainer.visibility = if (it == true) View.VISIBLE else View.GONE })
        addDisposable(listAdapter.itemClicks().subscribe { item ->
            (item.data as? FunBadgeUser)?.user?.let { ProfileActivity.start(requireContext(), it.id) }
        })
        // Skips the first fetch when the view model already holds users, as it does after the view
        // is recreated.
        if (viewModel.funBadgeUsers.value.isNullOrEmpty()) viewModel.fetchItems()
    }
}
