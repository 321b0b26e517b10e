/*
 * View and RecyclerView helpers for visibility toggling, showing the soft keyboard, list setup and
 * a scroll listener for loading more.
 */
package com.obtarel.pokota.extention

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.setGone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

fun View.showKeyboard() {
    // Focus comes first because the input method shows the keyboard for the focused view.
    // SHOW_IMPLICIT is a request the system may decline.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun RecyclerView.setupRecyclerView(adapter: RecyclerView.Adapter<*>, block: RecyclerView.() -> Unit = {}) {
    // An existing layout manager, such as one set in XML, is kept.
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
    this.adapter = adapter
    block()
}

// 末尾近くまで下にスクロールしたら onLoadMore を呼ぶ
fun RecyclerView.addLoadMoreListener(threshold: Int = 5, onLoadMore: () -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
            // Only downward scrolls count. With 20 items and threshold 5 it fires once the last
            // visible position reaches 15, and again on every further scroll event there, so
            // onLoadMore has to ignore repeats. Managers that are not a LinearLayoutManager return
            // early.
            if (dy > 0 && manager.findLastVisibleItemPosition() >= manager.itemCount - threshold) {
                onLoadMore()
            }
        }
    })
}
