/*
 * A client-log event carrying a list of frame-rate samples for one live, tagged by role. The two
 * factories fix the role to publisher or viewer, so callers never pass that string themselves.
 */
package com.obtarel.pokota.analysis.clientlog.event

import com.google.gson.annotations.SerializedName

class FPSLogEvent(var role: String, var user_id: Int, var live_id: String, var is_background: Boolean, var fps: List<Int>) :
    ClientLogEvent() {

    @SerializedName("hdfs_path")
    override var hdfs_path: String = "fps_log"

    companion object {
        fun publisherLog(userId: Int, liveId: String, isBackground: Boolean, fpsList: List<Int>) =
            FPSLogEvent("publisher", userId, liveId, isBackground, fpsList)

        fun viewerLog(userId: Int, liveId: String, isBackground: Boolean, fpsList: List<Int>) =
            FPSLogEvent("viewer", userId, liveId, isBackground, fpsList)
    }
}
