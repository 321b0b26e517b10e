/*
 * Shows a paged list of blocked users loaded from UserService and lets the user unblock each one.
 * onCreate wires the adapter, an endless-scroll listener and the adapter's click stream, then
 * calls fetch for the first page. fetch and the scroll listener share page and isLoading, so
 * requests never overlap and stop after the last page. unblock edits the same users list that
 * loaded pages build up.
 */
package com.obtarel.pokota.feature.setting

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.View
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.EventListBinding
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.setting.adapter.BlockListAdapter
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.UserResource
import com.obtarel.pokota.net.service.UserService
import com.obtarel.pokota.widget.EndlessScrollListener

class BlockListActivity : BaseActivity() {

  companion object {
    /**
     * Page size sent with every blockingUsers request.
     */
    var COUNT = 20
    /**
     * Stored in page once an empty page arrives. Real indexes start at 0 and only grow, so -1
     * never matches a real page.
     */
    var PAGE_END = -1

    fun start(context: Context) {
      context.startActivity(Intent(context, BlockListActivity::class.java))
    }
  }

  private lateinit var listAdapter: BlockListAdapter
  lateinit var binding: EventListBinding

  /**
   * Zero-based index of the next page to request.
   */
  var page = 0
  var isLoading = false
  /**
   * Holds every page loaded so far. The adapter is always given the whole list, not just the new
   * page.
   */
  var users: MutableList<UserResource> = ArrayList()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_block_list, null, false)
    setContentView(binding.root)

    setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
    supportActionBar?.let {
      it.title = getString(R.string.preference_blockList)
    }

    listAdapter = BlockListAdapter(this)
    val layoutManager = LinearLayoutManager(this)
    // onLoadMore can fire many times while scrolling; the isLoading guard in fetch drops the extra
    // calls.
    val listener = object : EndlessScrollListener(listAdapter, layoutManager) {
      override fun onLoadMore() {
        fetch()
      }
    }
    binding.listView.addOnScrollListener(listener)
    // Null emissions from the adapter are ignored.
    val disposable = listAdapter.clickBlockSubject.subscribe { user -> user?.let { unblock(it) } }
    manage(disposable)

    binding.listView.layoutManager = layoutManager
    binding.listView.adapter = listAdapter

    fetch()
  }

  // Loads the next page of blocked users; an empty page marks the end of the list.
  fun fetch() {
    // Skips the call while a request is in flight or after the last page.
    if (isLoading || page == PAGE_END) return
    isLoading = true
    val observable = RetrofitFactory.instance().create(UserService::class.java)
        .blockingUsers(COUNT, page)
        .bindToActivityDestroy(this)
    manage(observable.subscribeSuccessError({ userResponse ->
      if (userResponse.user_resources.isEmpty()) {
        // isLoading stays true here, but the PAGE_END check already blocks any later call.
        page = PAGE_END
        // titleView is shown only when nothing was ever loaded, for example when the very first
        // page comes back empty.
        binding.titleView.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
      } else {
        // After two full pages of 20, page is 2 and users holds 40 entries.
        page++
        users.addAll(userResponse.user_resources)
        listAdapter.setUsers(users)
        // On an error, isLoading is reset without changing page, so the next scroll retries the
        // same page.
        isLoading = false
      }
    }, { isLoading = false }))
  }

  fun unblock(user: UserResource) {
    manage(RetrofitFactory.instance()
        .create(UserService::class.java)
        .unblock(user.user.id)
        .bindToActivityDestroy(this)
        .subscribeSuccessError({
          // The user is removed locally only, without refetching pages; a failed unblock leaves
          // the list unchanged.
          users.remove(user)
          listAdapter.setUsers(users)
          binding.titleView.visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
        }, { }))
  }
}
