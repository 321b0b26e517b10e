/*
 * Holds a page of lives with optional side lists, and preProcessResponse joins the timeline
 * labels, profile keywords and tag maps onto each live and the picked-up live by live id.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.Banner
import com.obtarel.pokota.entity.TimeLineLabel

class LivesResource : NormalizedResponse {
    var pickuped_live_resource: LiveResource? = null

    /**
     * Must be assigned before preProcessResponse runs, since reading an unset lateinit property
     * throws.
     */
    lateinit var live_resources: List<LiveResource>

    var banners: List<Banner>? = null

    var timeline_labels: List<TimeLineLabel>? = null
    var live_tag_maps: List<LiveTagMapResource>? = null
    var keywords: List<KeywordListResource>? = null

    override fun preProcessResponse() {
        // Index the side resources by live id and attach them to each live
        val timelineLabelMaps: Map<String, TimeLineLabel> =
            timeline_labels?.associateBy { it.live_id.toString() } ?: mapOf()
        // associateBy keeps only the last entry per id, so duplicate keyword entries for one live
        // collapse to the final one.
        val profileKeywordMap: Map<String, KeywordListResource> =
            keywords?.associateBy { it.live_id.toString() } ?: mapOf()
        // groupBy keeps every tag map for an id, in list order.
        val liveTagMaps: Map<String, List<LiveTagMapResource>> =
            live_tag_maps?.groupBy { it.live_id.toString() } ?: mapOf()
        live_resources.forEach { live: LiveResource ->
            live.injected_timeline_labels = timelineLabelMaps[live.live.id]
            live.injected_profile_keywords = profileKeywordMap[live.live.id]
            // A live with no tag maps gets an empty list, while missing labels or keywords stay
            // null.
            live.live_tag_maps = liveTagMaps[live.live.id].orEmpty()
        }
        pickuped_live_resource?.apply {
            injected_timeline_labels = timelineLabelMaps[this.live.id]
            injected_profile_keywords = profileKeywordMap[this.live.id]
            live_tag_maps = liveTagMaps[this.live.id].orEmpty()
        }
    }
}
