/*
 * Shared base for search tabs that list users for a keyword. It creates its own
 * SearchFragmentViewModel for the loading, refreshing and result flags. It passes the tab type,
 * the activity's SearchViewModel and that ViewModel to initSearchEvent, which works with
 * searchSubject and resultSubject. Subclasses implement subscribeResponse, called from
 * onCreateView once the adapter exists. Row taps open the profile, follow taps follow or unfollow,
 * and follow changes redraw the list.
 */
package com.obtarel.pokota.feature.search

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.common.BaseFragment
import com.obtarel.pokota.databinding.SearchPagerTabBinding
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.feature.follow.UserFollowable
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.net.response.UserResource
import com.obtarel.pokota.net.response.UsersResponse
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

// キーワードでユーザーを探すタブの共通部分
abstract class BaseUserSearchFragment : BaseFragment(), SearchKeywordHelper<BaseUserSearchFragment.ResponseData>, UserFollowable {

    class ResponseData(val keyword: String, val response: UsersResponse)

    abstract val tabType: SearchTabPager.TabType

    override val searchSubject: Subject<String> = PublishSubject.create()
    override val resultSubject: Subject<ResponseData> = PublishSubject.create()
    /**
     * Alias for searchSubject.
     */
    val keywordSubject: Subject<String> get() = searchSubject

    override val isFollowRequesting = MutableLiveData<Boolean>()
    override val userFollowingChangeEvent: PublishSubject<User> = PublishSubject.create()

    lateinit var binding: SearchPagerTabBinding
    lateinit var adapter: SearchUserAdapter
    private lateinit var viewModel: SearchFragmentViewModel

    val searchHost: SearchActivity get() = requireActivity() as SearchActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(SearchFragmentViewModel::class.java)
        // The tab's own ViewModel is scoped to this fragment, while SearchViewModel comes from the
        // activity so all tabs share it.
        initSearchEvent(tabType, ViewModelProviders.of(requireActivity()).get(SearchViewModel::class.java), viewModel)
        // adapter is set only in onCreateView, so this subscription depends on follow events
        // arriving after the view exists.
        manage(userFollowingChangeEvent.subscribe { adapter.notifyDataSetChanged() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SearchPagerTabBinding.inflate(inflater)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)
        adapter = SearchUserAdapter(tabType)
        binding.resultList.layoutManager = LinearLayoutManager(inflater.context)
        binding.resultList.adapter = adapter
        addDisposable(adapter.clickSubject.subscribe { showProfile(it) })
        addDisposable(adapter.clickFollowSubject.subscribe {
            // The choice follows the user's current following flag. Unfollow takes a context and
            // follow does not.
            if (it.user.following) unfollowUser(requireContext(), it.user) else followUser(it.user)
        })
        // Runs after binding and adapter are set, so subclass code can use both.
        subscribeResponse()
        return binding.root
    }

    abstract fun subscribeResponse()

    /**
     * Stops both indicators: the ViewModel flags drive the bound views, and the refresh layout is
     * stopped directly.
     */
    fun onRequestEnd() {
        viewModel.loading.value = false
        viewModel.refreshing.value = false
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Empties the list and marks the tab as having no results.
     */
    override fun clearRequest() {
        adapter.setItem(emptyList())
        viewModel.hasResults.value = false
    }

    fun showProfile(resource: UserResource) {
        ProfileActivity.start(requireContext(), resource.user.id)
    }
}
