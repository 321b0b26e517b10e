/*
 * A client-log event with no fields of its own, routed by a fixed hdfs_path of app_launch.
 */
package com.obtarel.pokota.analysis.clientlog.event

import com.google.gson.annotations.SerializedName

class AppLaunchEvent : ClientLogEvent() {

    @SerializedName("hdfs_path")
    override var hdfs_path: String = "app_launch"
}
