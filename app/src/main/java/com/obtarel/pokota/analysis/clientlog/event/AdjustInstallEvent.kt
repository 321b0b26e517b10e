/*
 * A client-log event with no fields of its own, routed by a fixed hdfs_path of adjust_install.
 */
package com.obtarel.pokota.analysis.clientlog.event

import com.google.gson.annotations.SerializedName

class AdjustInstallEvent : ClientLogEvent() {

    @SerializedName("hdfs_path")
    override var hdfs_path: String = "adjust_install"
}
