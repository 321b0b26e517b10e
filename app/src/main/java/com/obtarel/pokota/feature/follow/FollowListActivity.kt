/*
 * Shows a paged list of the users a given user follows, or of that user's followers, and lets the
 * viewer open a profile or toggle following from each row. The launching intent carries the user
 * id and the mode. onCreate wires the recycler view, and both its end-of-scroll callback and each
 * onResume call fetch. fetch requests the current page from UserService, appends the results to
 * users and advances page, while an empty page sets page to PAGE_END so later calls stop.
 * isLoading keeps a second request from starting while one is in flight.
 */
package com.obtarel.pokota.feature.follow

import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.ListBinding2
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.home.FollowListRecyclerAdapter
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.UserResource
import com.obtarel.pokota.net.service.UserService
import com.obtarel.pokota.widget.EndlessScrollListener
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.subjects.PublishSubject

class FollowListActivity : BaseActivity(), UserFollowable {

    companion object {
        /**
         * Both extras are read back in onCreate, where following chooses between the followings
         * and followers endpoints.
         */
        fun startActivity(context: Context, userId: Int, following: Boolean) {
            context.startActivity(
                    Intent(context, FollowListActivity::class.java).apply {
                        putExtra(EXTRA_USER_ID, userId)
                        putExtra(KEY_FOLLOWING, following)
                    }
            )
        }

        var EXTRA_USER_ID = "user_id"
        var KEY_FOLLOWING = "following"
        /**
         * Sentinel stored in page once a request returns no users, and fetch returns at once while
         * page holds it.
         */
        var PAGE_END = -1
    }

    @JvmField var userId = 0 // a field: Context.getUserId() is taken in the android-all API
    var following = true // false will be follower
    lateinit var binding: ListBinding2
    private lateinit var listAdapter:FollowListRecyclerAdapter

    /**
     * Set before a request and cleared on an error or a non-empty page.
     */
    var isLoading = false
    /**
     * Next page number passed to the service, starting at 0.
     */
    var page = 0
    /**
     * Accumulates every page received, in order.
     */
    var users = mutableListOf<UserResource>()

    override val isFollowRequesting: MutableLiveData<Boolean> = MutableLiveData()
    override val userFollowingChangeEvent: PublishSubject<User> = PublishSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_follow_list, null, false)
        setContentView(binding.root)
        // toolbar
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Missing extras default to user 0 and the following list.
        userId = intent.getIntExtra(EXTRA_USER_ID, 0)
        following = intent.getBooleanExtra(KEY_FOLLOWING, true)
        if (following) {
            setTitle(R.string.following)
        } else {
            setTitle(R.string.followers)
        }
        listAdapter = FollowListRecyclerAdapter()
        with(binding.recyclerView) {
            val layoutManager = LinearLayoutManager(this@FollowListActivity)
            // onLoadMore may fire repeatedly while scrolling, and the guards at the top of fetch
            // drop those calls while loading or after the last page.
            addOnScrollListener(object : EndlessScrollListener(listAdapter, layoutManager) {
                override fun onLoadMore() {
                    fetch()
                }
            })
            setLayoutManager(layoutManager)
            adapter = listAdapter
        }
        // list item click to profile

        val profileClickListener = listAdapter.clickSubject.subscribe {
            ProfileActivity.startActivity(this, it.user.id)
        }
        manage(profileClickListener)

        // follow button click

        val followClickListener = listAdapter.clickFollowSubject.subscribe {
            // The row's current following flag picks the action: followUser when not yet
            // following, otherwise unfollowUser.
            if(!it.user.following) {
                followUser(it.user)
            }else {
                unfollowUser(this, it.user)
            }
        }
        manage(followClickListener)

        // A follow change only redraws the existing rows, and no new request is made.
        val followingChangeListener = userFollowingChangeEvent.bindToActivityDestroy(this)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe {
                    listAdapter.notifyDataSetChanged()
                }
        manage(followingChangeListener)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the first page loads
        // here.
        fetch()
    }

    fun fetch() {
        if (isLoading) return
        if(page == PAGE_END) return
        isLoading =  true
        val userService = RetrofitFactory.instance().create(UserService::class.java)
        // The mode taken from the intent picks the endpoint, and both receive the same userId and
        // page.
        val observable = if (following) userService.followings(userId, page) else userService.followers(userId, page)
        val subscription = observable.bindToActivityDestroy(this)
                .subscribeSuccessError({response ->
                    if(response.user_resources.isEmpty()) {
                        // After pages 0 and 1 return users, page is 2, and an empty page 2 sets
                        // page to -1.
                        page = PAGE_END
                    } else {
                        page ++
                        users.addAll(response.user_resources.toMutableList())
                        // The whole accumulated list is handed to the adapter, not only the new
                        // page.
                        listAdapter.setItems(users)
                        isLoading = false
                    }

                },{
                    isLoading = false
                })
        manage(subscription)

    }


}
