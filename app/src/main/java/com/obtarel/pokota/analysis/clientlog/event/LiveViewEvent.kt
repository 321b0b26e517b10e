/*
 * A client-log event with no fields of its own, routed by a fixed hdfs_path of live_view.
 */
package com.obtarel.pokota.analysis.clientlog.event

import com.google.gson.annotations.SerializedName

class LiveViewEvent : ClientLogEvent() {

    @SerializedName("hdfs_path")
    override var hdfs_path: String = "live_view"
}
