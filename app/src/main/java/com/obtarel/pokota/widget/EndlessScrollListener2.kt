/*
 * Asks a staggered grid for more items when a downward scroll brings its last shown item within
 * VISIBLE_THRESHOLD of the adapter's end.
 */
package com.obtarel.pokota.widget

import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager

abstract class EndlessScrollListener2(
        private val adapter: RecyclerView.Adapter<*>,
        private val layoutManager: StaggeredGridLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        // The grid gives one last position per span, and the largest is used; an empty array ends
        // the check.
        val last = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: return
        if (last >= adapter.itemCount - 1 - EndlessScrollListener.VISIBLE_THRESHOLD) onLoadMore()
    }

    abstract fun onLoadMore()
}
