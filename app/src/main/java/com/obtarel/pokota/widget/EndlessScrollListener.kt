package com.obtarel.pokota.widget

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/**
 * Calls [onLoadMore] when the list is scrolled near its open end: the bottom, or the top for lists
 * first shown scrolled to their end (message lists that load older items above).
 */
abstract class EndlessScrollListener(
        private val adapter: RecyclerView.Adapter<*>,
        private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    private var growsAtTop: Boolean? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val count = adapter.itemCount
        if (count == 0) return
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first == RecyclerView.NO_POSITION) return
        val atTop = growsAtTop ?: (first > 0).also { growsAtTop = it }
        if (atTop) {
            if (dy < 0 && first <= VISIBLE_THRESHOLD) onLoadMore()
        } else {
            if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= count - 1 - VISIBLE_THRESHOLD) onLoadMore()
        }
    }

    open fun onLoadMore() {
    }

    companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
