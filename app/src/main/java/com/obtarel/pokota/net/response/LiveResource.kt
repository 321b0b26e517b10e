/*
 * One live with its user, result, scores, comment speed, server and tags. The injected fields are
 * filled in on the client, and shallowClone makes a copy that shares every referenced object.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.LatestCommentSpeed
import com.obtarel.pokota.entity.Live
import com.obtarel.pokota.entity.LiveResult
import com.obtarel.pokota.entity.LiveSortDeviceScore
import com.obtarel.pokota.entity.OnlineServer
import com.obtarel.pokota.entity.TimeLineLabel
import com.obtarel.pokota.entity.User
import java.io.Serializable

class LiveResource : Serializable {
    var user: User = User()
    var live: Live = Live()
    var live_origin: Live? = null
    var live_result: LiveResult? = null
    var live_sort_device_score: LiveSortDeviceScore? = null
    var latest_comment_speed: LatestCommentSpeed? = null
    var online_server: OnlineServer? = null
    var icon_image_urls: List<String> = emptyList()
    var live_tag_maps: List<LiveTagMapResource>? = null

    // Attached on the client from the side lists of LivesResource
    var injected_timeline_labels: TimeLineLabel? = null
    var injected_profile_keywords: KeywordListResource? = null

    /**
     * Copies references only, so the clone and the source share the same User, Live and lists.
     * Changing a nested object shows in both, but reassigning a field on one does not affect the
     * other. A new field must be added here, or the clone keeps its default value.
     */
    fun shallowClone(): LiveResource = LiveResource().also {
        it.user = user
        it.live = live
        it.live_origin = live_origin
        it.live_result = live_result
        it.live_sort_device_score = live_sort_device_score
        it.latest_comment_speed = latest_comment_speed
        it.online_server = online_server
        it.icon_image_urls = icon_image_urls
        it.live_tag_maps = live_tag_maps
        it.injected_timeline_labels = injected_timeline_labels
        it.injected_profile_keywords = injected_profile_keywords
    }
}
