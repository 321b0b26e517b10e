/*
 * Casts each item to NoticeResource for use as an RxJava map function; other types throw
 * ClassCastException.
 */
package com.obtarel.pokota.feature.notice

import com.obtarel.pokota.net.response.NoticeResource
import io.reactivex.functions.Function

object NoticeResourceMapper : Function<Any, NoticeResource> {
    override fun apply(item: Any): NoticeResource = item as NoticeResource
}
