/*
 * Client-log event carrying an accessed path, serialized with hdfs_path set to "access_log".
 */
package com.obtarel.pokota.analysis.clientlog.event

import com.google.gson.annotations.SerializedName

class WebViewAccessLogEvent(var path: String) : ClientLogEvent() {

    @SerializedName("hdfs_path")
    override var hdfs_path: String = "access_log"
}
