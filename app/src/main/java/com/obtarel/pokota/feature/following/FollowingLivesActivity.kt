/*
 * Lists live resources from the view model in a swipe-to-refresh list that loads more as it
 * scrolls near its end. onCreate wires the adapter, the endless scroll listener that calls
 * fetchNext, and the refresh gesture that calls fetch. It then observes the lives and the loading
 * flag and starts the first fetch. A tapped item opens the live screen when its live is on air,
 * passing the view model's on-air list and the item's index in it. Otherwise the view model
 * prepares an archive launch, and its callback starts the archive player.
 */
package com.obtarel.pokota.feature.following

import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import com.obtarel.pokota.R
import com.obtarel.pokota.analysis.event.LiveViewReference
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.common.BaseViewModelActivity
import com.obtarel.pokota.databinding.FollowingLiveDetailBinding
import com.obtarel.pokota.databinding.SwipeListBinding
import com.obtarel.pokota.feature.archive.PlayArchiveActivity
import com.obtarel.pokota.feature.live.LiveActivity
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.widget.EndlessScrollListener
import com.obtarel.pokota.widget.genericRecyclerAdapter

// フォロー中ユーザーのライブ一覧 (配信中はライブへ、終了済みはアーカイブへ)
class FollowingLivesActivity : BaseViewModelActivity() {

    private lateinit var viewModel: FollowingLivesActivityViewModel
    private lateinit var binding: SwipeListBinding

    private val listAdapter = genericRecyclerAdapter {
        // Only item_following_live is registered, and every item below is created with that
        // layout, so each cast holds.
        bindingActions[R.layout.item_following_live] = { b, data -> (b as FollowingLiveDetailBinding).setLiveResource(data as LiveResource) }
    }

    override fun onCreateViewModel(): BaseActivityViewModel {
        viewModel = viewModelOf(FollowingLivesActivityViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_following_lives)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.following_lives_title)

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = listAdapter
        binding.recyclerView.addOnScrollListener(object : EndlessScrollListener(listAdapter, layoutManager) {
            override fun onLoadMore() {
                viewModel.fetchNext()
            }
        })
        binding.refreshLayout.setOnRefreshListener { viewModel.fetch() }

        viewModel.followingLives.observe(this, Observer {
            // Each emission replaces the whole list, and null shows an empty list.
            listAdapter.setItems(listAdapter.createItems(it ?: emptyList(), R.layout.item_following_live))
        })
        // A null loading value counts as not loading.
        viewModel.isLoading.observe(this, Observer { binding.refreshLayout.isRefreshing = it == true })
        manage(listAdapter.itemClicks().subscribe { item -> open(item.data as LiveResource) })

        viewModel.fetch()
    }

    private fun open(liveResource: LiveResource) {
        if (liveResource.live.on_air) {
            val onAir = viewModel.followingOnAirLives
            // indexOf returns -1 if this resource is not in the on-air list.
            LiveActivity.start(this, onAir.indexOf(liveResource), onAir, LiveViewReference.FollowLives())
        } else {
            viewModel.prepareArchiveLaunch(liveResource) { PlayArchiveActivity.start(this, it) }
        }
    }

    /**
     * Up just finishes this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
