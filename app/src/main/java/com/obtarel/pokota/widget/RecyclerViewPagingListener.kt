/*
 * Calls onNextPage on every downward scroll while the adapter's last item is visible. It can
 * therefore fire repeatedly until more items arrive.
 */
package com.obtarel.pokota.widget

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

abstract class RecyclerViewPagingListener(
        private val adapter: RecyclerView.Adapter<*>,
        private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1) onNextPage()
    }

    abstract fun onNextPage()
}
