/*
 * Paged list of a user's archives from UserService.archives, COUNT per page. fetch sends the last
 * loaded archive's live id as maxId, appends the page, and rebuilds all adapter items from the
 * accumulated list. isLoading and hasNext gate fetch so the endless scroll listener and swipe
 * refresh don't stack requests. onResume calls refresh, which clears the list and paging state and
 * fetches the first page again.
 */
package com.obtarel.pokota.feature.archive

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.ArchiveItemBinding
import com.obtarel.pokota.databinding.RefreshListBaseBinding
import com.obtarel.pokota.entity.Archive
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.UserService
import com.obtarel.pokota.widget.EndlessScrollListener
import com.obtarel.pokota.widget.genericRecyclerAdapter

// ユーザーのアーカイブ一覧 (タップで再生)
class ArchiveListActivity : BaseActivity() {

    companion object {
        private const val EXTRA_USER_ID = "user_id"
        private const val COUNT = 20

        /**
         * The user id travels as an Int extra; a missing extra reads back as 0 in onCreate.
         */
        fun start(activity: Activity, userId: Int) {
            activity.startActivity(Intent(activity, ArchiveListActivity::class.java).putExtra(EXTRA_USER_ID, userId))
        }
    }

    lateinit var binding: RefreshListBaseBinding
    private var userId = 0
    private var isLoading = false
    private var hasNext = true
    private val archives = mutableListOf<Archive>()

    /**
     * Items built with R.layout.item_archive are bound as ArchiveItemBinding with their Archive.
     */
    private val listAdapter = genericRecyclerAdapter {
        bindingActions[R.layout.item_archive] = { b, data -> (b as ArchiveItemBinding).setArchive(data as Archive) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_archive_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.archive_list_title)
        userId = intent.getIntExtra(EXTRA_USER_ID, 0)

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.addOnScrollListener(object : EndlessScrollListener(listAdapter, layoutManager) {
            override fun onLoadMore() {
                fetch()
            }
        })
        binding.swipeRefresh.setOnRefreshListener { refresh() }
        // Tapping a row starts playback of that archive.
        manage(listAdapter.itemClicks().subscribe { PlayArchiveActivity.start(this, it.data as Archive) })
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun refresh() {
        // Old rows stay on screen until the first page arrives, since the adapter is only replaced
        // in the success handler.
        archives.clear()
        hasNext = true
        isLoading = false
        fetch()
    }

    private fun fetch() {
        if (isLoading || !hasNext) return
        isLoading = true
        // This is null on the first page, and also when the id does not parse as an Int.
        val maxId = archives.lastOrNull()?.live?.id?.toIntOrNull()
        manage(RetrofitFactory.instance().create(UserService::class.java)
            .archives(userId, COUNT, maxId)
            .bindToActivityDestroy(this)
            .subscribeSuccessError({ response ->
                isLoading = false
                binding.swipeRefresh.isRefreshing = false
                // A full page means more may follow: 20 returned keeps paging, while 13 returned
                // stops it.
                hasNext = response.archives.size == COUNT
                archives.addAll(response.archives)
                listAdapter.setItems(listAdapter.createItems(archives, R.layout.item_archive))
            }, {
                // On failure hasNext is left as it was, so a later scroll or refresh can try
                // again.
                isLoading = false
                binding.swipeRefresh.isRefreshing = false
            }))
    }
}
