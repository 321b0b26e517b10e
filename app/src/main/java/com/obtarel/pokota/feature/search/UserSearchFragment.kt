/*
 * Searches users by name and shows the matches in the inherited list. callApi turns a keyword into
 * a name search and tags the response with that keyword. subscribeResponse fills the adapter from
 * resultSubject and closes the request state. onCreateView wires pull-to-refresh and thumbnail
 * taps, and refreshing re-emits the host's current keyword into keywordSubject so fresh results
 * arrive through the same subscription.
 */
package com.obtarel.pokota.feature.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obtarel.pokota.analysis.event.LiveViewReference
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.feature.live.LiveActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.UsersResponse
import com.obtarel.pokota.net.service.UserService
import com.obtarel.pokota.widget.SwipeRefreshLayout
import com.dinuscxj.refresh.RecyclerRefreshLayout
import io.reactivex.Single
import io.reactivex.functions.Function

class UserSearchFragment : BaseUserSearchFragment() {

    override val tabType = SearchTabPager.TabType.USER_NAME
    override val debounceTime = 1000L

    override fun callApi(keyword: String): Single<ResponseData> {
        return RetrofitFactory.instance()
                .create(UserService::class.java)
                .searchUsers("name", keyword)
                .map(ResponseMapper(keyword))
    }

    /**
     * Holds the keyword of the call that created it, so every response from that call is paired
     * with the keyword that produced it.
     */
    private class ResponseMapper(private val keyword: String) : Function<UsersResponse, ResponseData> {
        override fun apply(it: UsersResponse): ResponseData = toResponseData(it)

        fun toResponseData(it: UsersResponse): ResponseData {
            return ResponseData(keyword, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        with(super.onCreateView(inflater, container, savedInstanceState)) {
            with(binding.refreshLayout) {
                setOnRefreshListener(RefreshListener(this, this@UserSearchFragment))
            }
            // A user who is on air opens the live stream, anyone else opens the profile
            val disposable = adapter.thumbnailClickSubject.subscribe {
                val publishingLive = it.publishing_live
                // A user with no publishing live, or one that is not on air, goes to the profile.
                if (publishingLive != null && publishingLive.on_air) {
                    val activity = activity
                    // LiveActivity.start needs a BaseActivity, so any other host falls back to the
                    // profile.
                    if (activity is BaseActivity) {
                        LiveActivity.start(activity, publishingLive.id!!, LiveViewReference.Timeline("tag_search"))
                    } else {
                        showProfile(it)
                    }
                } else {
                    showProfile(it)
                }
            }
            addDisposable(disposable)
            return this
        }
    }

    override fun subscribeResponse() {
        val disposable = resultSubject
            .doOnNext {
                binding.viewModel
                    ?.loading
                    ?.setValue(true)
            }
            .doOnError { onRequestEnd() }
            .subscribe {
                adapter.setItem(it.response.user_resources)
                binding.viewModel
                    ?.hasResults
                    ?.setValue(adapter.itemCount > 0)
                onRequestEnd()
            }
        addDisposable(disposable)
    }

    private class RefreshListener(private val layout: SwipeRefreshLayout, private val fragment: UserSearchFragment) : RecyclerRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            fragment.binding
                .viewModel
                ?.refreshing
                ?.setValue(true)
            layout.isRefreshing = true
            fragment.keywordSubject.onNext(fragment.searchHost.keyword)
            // The list is cleared right away, so old matches are not shown while the re-sent
            // keyword is searched.
            fragment.adapter.setItem(emptyList())
        }
    }
}
