package com.obtarel.pokota.widget

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

/** Calls [onLoadMore] when the list is scrolled near the end it is moving towards (the bottom, or the top for lists that grow upwards). */
abstract class EndlessScrollListener(
        private val adapter: RecyclerView.Adapter<*>,
        private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val count = adapter.itemCount
        if (count == 0) return
        when {
            dy > 0 && layoutManager.findLastVisibleItemPosition() >= count - 1 - VISIBLE_THRESHOLD -> onLoadMore()
            dy < 0 && layoutManager.findFirstVisibleItemPosition() == 0 -> onLoadMore()
        }
    }

    open fun onLoadMore() {
    }

    companion object {
        const val VISIBLE_THRESHOLD = 5
    }
}
