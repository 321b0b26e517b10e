/*
 * Returns the notice id of the NoticeResource at an adapter position, or -1 when none is there or
 * its data differs.
 */
package com.obtarel.pokota.feature.notice

import com.obtarel.pokota.net.response.NoticeResource
import com.obtarel.pokota.widget.GenericRecyclerAdapter

object NoticeIdSelector : (GenericRecyclerAdapter, Int) -> Long {
    override fun invoke(adapter: GenericRecyclerAdapter, position: Int): Long = adapter.items.getOrNull(position)?.let { it.data as? NoticeResource }?.notice?.id?.toLong() ?: -1L
}
