/*
 * Shows the join requests of one family as a paged, endlessly scrolling list and lets the user
 * accept or decline each one. The family id comes from the launching intent, and `onCreate` wires
 * the adapter's row, accept and decline events before loading the first page. `fetch`,
 * `acceptRequest` and `declineRequest` share the `isLoading` flag, so only one network call runs
 * at a time and any call made meanwhile is dropped. Loaded pages are appended to `requests`, and
 * that whole list is handed back to the adapter after every change.
 */
package com.obtarel.pokota.feature.family.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.ListBindingBase
import com.obtarel.pokota.entity.FamilyRequest
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.follow.FollowListActivity
import com.obtarel.pokota.feature.home.FamilyRequestListRecyclerAdapter
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.FamilyService
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.widget.EndlessScrollListener

class FamilyRequestListActivity : BaseActivity() {
    companion object {
        val EXTRA_FAMILY_ID = "family_id"

        fun start(context: Context, familyId: Int) {
            val intent = Intent(context, FamilyRequestListActivity::class.java)
            intent.putExtra(EXTRA_FAMILY_ID, familyId)
            context.startActivity(intent)
        }
    }

    private lateinit var listAdapter: FamilyRequestListRecyclerAdapter
    lateinit var binding: ListBindingBase

    var familyId: Int = 0
    /**
     * Next page index to request, starting at 0; it becomes `FollowListActivity.PAGE_END` once the
     * server returns an empty page.
     */
    var page: Int = 0

    /**
     * Set before any call and cleared in both its success and error callbacks; while it is true, a
     * fetch, accept or decline is ignored rather than queued.
     */
    var isLoading: Boolean = false

    /**
     * Holds every request loaded so far across pages; accept and decline remove entries from it in
     * place.
     */
    private var requests = mutableListOf<FamilyRequest>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<ListBindingBase>(layoutInflater, R.layout.activity_family_request_list, null, false)
        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        val intent = intent
        // If the starter passed no family id, the family stored in the user session is used.
        familyId = intent.getIntExtra(EXTRA_FAMILY_ID, UserSession(this).familyId)

        listAdapter = FamilyRequestListRecyclerAdapter(this)

        val layoutManager = LinearLayoutManager(this)
        // Scrolling near the end calls `fetch`, which itself skips the call while loading or after
        // the last page.
        binding.listView.addOnScrollListener(object : EndlessScrollListener(listAdapter, layoutManager) {
            override fun onLoadMore() {
                fetch()
            }
        })
        // A tapped row opens the requester's profile only when the request carries a user.
        manage(listAdapter.clickSubject.subscribe { request ->
            val user = request.user
            if (user != null) {
                ProfileActivity.start(this@FamilyRequestListActivity, user.id)
            }
        })
        manage(listAdapter.acceptClickSubject.subscribe { request -> acceptRequest(request) })

        manage(listAdapter.declineClickSubject.subscribe { request -> declineRequest(request) })
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = listAdapter

        fetch()
    }

    fun fetch() {
        // If a page or an accept/decline is in flight, or the end has been reached, nothing is
        // requested.
        if (isLoading || page == FollowListActivity.PAGE_END) {
            return
        }
        isLoading = true
        manage(RetrofitFactory.instance().create(FamilyService::class.java)
                .joinRequests(familyId, page)
                .bindToActivityDestroy(this)
                .subscribeSuccessError(
                        {
                            isLoading = false
                            // An empty page means there is nothing more to load
                            if (it.requests.isEmpty()) {
                                // The page counter is not advanced, so every later `fetch` returns
                                // early.
                                page = FollowListActivity.PAGE_END
                                return@subscribeSuccessError
                            }
                            // The title is set only once a non-empty page has arrived.
                            supportActionBar?.title = getString(R.string.family_join_request_title)
                            // For example, the first response for page 0 with items moves `page`
                            // to 1, so the next scroll asks for page 1.
                            page++
                            requests.addAll(it.requests)
                            listAdapter.setItems(requests)
                        },
                        { isLoading = false }
                ))
    }

    fun acceptRequest(request: FamilyRequest) {
        if (isLoading) {
            return
        }
        isLoading = true
        manage(RetrofitFactory.instance().create(FamilyService::class.java)
                .acceptRequest(familyId, request.id)
                .bindToActivityDestroy(this)
                .subscribeSuccessError(
                        {
                            // The row leaves the list only after the server call succeeds; on
                            // error, it stays.
                            requests.remove(request)
                            listAdapter.setItems(requests)
                            isLoading = false
                        },
                        { isLoading = false }
                ))
    }

    fun declineRequest(request: FamilyRequest) {
        if (isLoading) {
            return
        }
        isLoading = true
        manage(RetrofitFactory.instance().create(FamilyService::class.java)
                .declineRequest(familyId, request.id)
                .bindToActivityDestroy(this)
                .subscribeSuccessError(
                        {
                            isLoading = false
                            requests.remove(request)
                            listAdapter.setItems(requests)
                        },
                        { isLoading = false }
                ))
    }
}
