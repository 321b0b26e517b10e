/*
 * Shows a paged, endlessly scrolling list of users, and the Type passed in the fragment arguments
 * picks where the users come from. create packs the type and an optional family id into a Bundle.
 * onCreateView unpacks them, builds the adapter around an activity-scoped SelectUserListViewModel
 * and hooks an EndlessScrollListener to fetch. onViewCreated asks for the first page. fetch picks
 * a UserService or FamilyService endpoint by type, appends each non-empty page to users and gives
 * the adapter the whole list; page and isLoading are shared between calls to keep requests serial
 * and stop paging.
 */
package com.obtarel.pokota.feature.family.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.RecyclerOnlyBinding
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.bindToFragmentDestroy
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.family.viewmodel.SelectUserListViewModel
import com.obtarel.pokota.feature.follow.FollowListActivity
import com.obtarel.pokota.feature.home.SelectUserListRecyclerAdapter
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.FamilyService
import com.obtarel.pokota.net.service.UserService
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.widget.EndlessScrollListener

class SelectUserListFragment : BaseFragment() {
    companion object {
        /**
         * Value given to page once a fetch returns no entries, marking that no more pages remain.
         */
        var PAGE_END = -1
        /**
         * Page size, sent only with the family endpoints.
         */
        var COUNT = 25

        var EXTRA_FAMILY_TYPE = "family_type"
        var EXTRA_FAMILY_ID = "family_id"

        /**
         * A null familyId leaves EXTRA_FAMILY_ID out of the Bundle, so onCreateView later reads
         * the -1 default instead.
         */
        fun create(type: Type, familyId: Int?): SelectUserListFragment {
            return SelectUserListFragment()
                .apply {
                    arguments = Bundle()
                        .apply {
                            putInt(EXTRA_FAMILY_TYPE, type.rawValue)
                            familyId?.let {
                                putInt(EXTRA_FAMILY_ID, familyId)
                            }
                        }
                }
        }
    }

    enum class Type(val rawValue: Int) {
        FOLLOWER(0), FOLLOWING(1), TOPFUN(2), // User
        FAMILY_FOLLOWER(3), FAMILY_FOLLOWING(4), FAMILY_TOPFUN(5), // Family
        FUNBADGE(6), FAMILY_FUNBADGE(7); // Badge

        companion object {
            /**
             * Returns the first constant whose rawValue matches; a value outside 0..7 makes first
             * throw NoSuchElementException.
             */
            fun from(findValue: Int) =
                Type.values().first { it.rawValue == findValue }
        }

        /**
         * Each user-level type shares its title with its family counterpart, e.g. FOLLOWER and
         * FAMILY_FOLLOWER both give R.string.follower_title.
         */
        val titleResId: Int
            get() =
                when(this) {
                    FOLLOWER, FAMILY_FOLLOWER -> R.string.follower_title
                    FOLLOWING, FAMILY_FOLLOWING -> R.string.follow_title
                    TOPFUN, FAMILY_TOPFUN -> R.string.topfun
                    FUNBADGE, FAMILY_FUNBADGE -> R.string.badge_user
                }
    }

    /**
     * Holds every page fetched so far; each success appends to it and then passes the full list to
     * the adapter, not just the new page.
     */
    var users: MutableList<User> = mutableListOf()

    /**
     * Taken from the activity's ViewModel store, so fragments in the same activity share one
     * selection state.
     */
    lateinit var selectUsers: SelectUserListViewModel
    private lateinit var binding: RecyclerOnlyBinding

    private lateinit var listAdapter: SelectUserListRecyclerAdapter

    var familyId: Int? = null
    var listType: Type? = null
    var page = 0
    var isLoading = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_user_list, container, false)

        // When arguments exist, a missing type reads 0 and maps to FOLLOWER, and familyId becomes
        // -1 rather than null if no id was stored.
        arguments?.also {
            listType = Type.from(it.getInt(EXTRA_FAMILY_TYPE))
            familyId = it.getInt(EXTRA_FAMILY_ID, -1)
        }

        selectUsers = ViewModelProviders.of(requireActivity()).get(SelectUserListViewModel::class.java)
        listAdapter = SelectUserListRecyclerAdapter(requireContext(), selectUsers)

        val layoutManager = LinearLayoutManager(activity)
        // Calls fetch as scrolling nears the end of the list; fetch's own guard drops calls made
        // while a request is running.
        binding.recyclerView.addOnScrollListener(object: EndlessScrollListener(listAdapter, layoutManager) {
            override fun onLoadMore() = fetch()
        })

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = listAdapter

        // Any change to the shared selection redraws all rows so their selected state stays
        // current.
        selectUsers.selectedData.observe(this, Observer{ listAdapter.notifyDataSetChanged() })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first page is requested here; later pages come from the scroll listener.
        fetch()
    }

    /**
     * Loads the next page for listType. A non-empty result advances page and clears isLoading. An
     * empty result sets page to PAGE_END and leaves isLoading true, so the guard stops every later
     * call. An error clears isLoading, so the next scroll retries the same page number.
     */
    private fun fetch() {
        if (isLoading || page == FollowListActivity.PAGE_END) {
            return
        }

        val activity = activity ?: return
        // Set before any request so a second scroll event cannot start a parallel request for the
        // same page.
        isLoading = true

        when (listType)
        {
            // Both user-level lists use the signed-in user's id from UserSession and the current
            // page; no page size is sent.
            Type.FOLLOWER, Type.FOLLOWING -> {
                var p = if (listType == Type.FOLLOWING) {
                    RetrofitFactory.instance().create(UserService::class.java)
                        .followings(UserSession(activity).userId, page)
                } else {
                    RetrofitFactory.instance().create(UserService::class.java)
                        .followers(UserSession(activity).userId, page)
                }
                p = p.bindToFragmentDestroy(this)
                p.subscribeSuccessError({ response ->
                    if (response.user_resources.isEmpty()) {
                        page = PAGE_END
                    } else {
                        page++
                        users.addAll(response.user_resources.map { it.user }.toMutableList())
                        listAdapter.setItems(users)
                        isLoading = false
                    }
                }) {
                    isLoading = false
                }
            }
            Type.TOPFUN -> {
                var p = RetrofitFactory.instance().create(UserService::class.java)
                    .totalTopFun(UserSession(activity).userId, page)
                p = p.bindToFragmentDestroy(this)
                p.subscribeSuccessError({ response ->
                    if (response.funs.size == 0) {
                        page = PAGE_END
                    } else {
                        page++
                        users.addAll(response.funs.map { it.user }.toMutableList())
                        listAdapter.setItems(users)
                        isLoading = false
                    }
                }) {
                    isLoading = false
                }
            }
            else -> { }
        }

        // Reached for every type. For FOLLOWER, FOLLOWING and TOPFUN the inner when takes its else
        // branch and returns, so only family types send a request here, with an id that may be -1
        // if none was passed in the arguments.
        familyId?.let { fId ->
            val p = when(listType) {
                Type.FAMILY_FOLLOWER -> {
                    RetrofitFactory.instance().create(FamilyService::class.java)
                        .recommendedFollowers(fId, COUNT, page)
                }
                Type.FAMILY_FOLLOWING -> {
                    RetrofitFactory.instance().create(FamilyService::class.java)
                        .recommendedFollowings(fId, COUNT, page)
                }
                Type.FAMILY_TOPFUN -> {
                    RetrofitFactory.instance().create(FamilyService::class.java)
                        .recommendedTopFuns(fId, COUNT, page)
                }
                else -> return
            }.bindToFragmentDestroy(this)

            p.subscribeSuccessError({ response ->
                if (response.recommended_users.isEmpty()) {
                    page = PAGE_END
                } else {
                    // Entries whose user is null are dropped before appending, so a page can add
                    // fewer rows than the entries it returned.
                    page++
                    users.addAll(response.recommended_users.map { it.user }.filterNotNull())
                    listAdapter.setItems(users)
                    isLoading = false
                }
            }) {
                isLoading = false
            }
        }
    }
}
