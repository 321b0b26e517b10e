/*
 * A process-wide LRU cache of up to 10,000 LiveResource objects keyed by id; the instance is
 * created lazily on first use.
 */
package com.obtarel.pokota.common

import android.util.LruCache
import com.obtarel.pokota.net.response.LiveResource

class LiveResourceCache {

    companion object {
        val instance: LiveResourceCache by lazy { LiveResourceCache() }
    }

    private val cache = LruCache<String, LiveResource>(10_000)

    fun setLiveResource(id: String, resource: LiveResource) {
        cache.put(id, resource)
    }

    fun getLiveResource(id: String): LiveResource? {
        // Returns null for an id that was never set or has since been evicted.
        return cache.get(id)
    }
}
