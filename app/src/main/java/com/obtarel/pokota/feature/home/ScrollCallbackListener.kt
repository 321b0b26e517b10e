package com.obtarel.pokota.feature.home

import android.support.v7.widget.RecyclerView

/**
 * Calls the given lambda after each onScrolled event, ignoring dx and dy, so it cannot tell scroll
 * direction.
 */
class ScrollCallbackListener internal constructor(private val callback: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        callback()
    }
}
