/*
 * A client-log event recording a completed registration for one user id, routed to register_done.
 */
package com.obtarel.pokota.analysis.clientlog.event

import com.google.gson.annotations.SerializedName

class RegistorDoneEvent(var user_id: Int) : ClientLogEvent() {

    @SerializedName("hdfs_path")
    override var hdfs_path: String = "register_done"
}
