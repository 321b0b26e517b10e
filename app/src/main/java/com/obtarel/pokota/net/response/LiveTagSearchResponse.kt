/*
 * Carries one page of tag search results and pairs each live tag map with the live resource it
 * points to. Both derived lists walk live_tag_maps in order. Each match becomes a shallowClone
 * whose live_tag_maps holds only that one map, and maps with no match are dropped.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.ExtendLiveTagMap
import com.obtarel.pokota.entity.TagData

class LiveTagSearchResponse {
    var has_next: Boolean = false
    var live_tag_maps: List<LiveTagMapResource> = emptyList()
    var keywords: List<TagData> = emptyList()
    var extend_live_tag_maps: List<ExtendLiveTagMap> = emptyList()
    var live_resources: List<LiveResource> = emptyList()

    val tagLiveResources: List<LiveResource> get() {
        val list = mutableListOf<LiveResource?>()
        live_tag_maps.forEach { tag_live_map ->
            val live_resource = live_resources.find { it.live.id == tag_live_map.live_id.toString() }
            val shallowClone = live_resource?.shallowClone()?.apply {
                live_tag_maps = listOf(tag_live_map)
            }

            list.add(shallowClone)
        }
        return list.filterNotNull()
    }

    val extendTagLiveResources: List<LiveResource> get() {
        val list = mutableListOf<LiveResource?>()
        live_tag_maps.forEach { tag_live_map ->
            val live_id_string = extend_live_tag_maps.find { it.live_tag_map_id == tag_live_map.id }?.on_air_live_id?.toString()
            val live_resource = live_resources.find { it.live.id == live_id_string }
            val shallowClone = live_resource?.shallowClone()?.apply {
                live_tag_maps = listOf(tag_live_map)
            }

            list.add(shallowClone)
        }
        return list.filterNotNull()
    }
}
