/*
 * A client-log event for a time span that stores both ends as text and the whole seconds between
 * them.
 */
package com.obtarel.pokota.analysis.clientlog.event

import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime

class SpentTimeEvent(startedAt: DateTime, endedAt: DateTime) : ClientLogEvent() {

    @SerializedName("hdfs_path")
    override var hdfs_path: String = "spent_time"

    var started_at: String = startedAt.toString()
    var ended_at: String = endedAt.toString()
    /**
     * Integer division truncates toward zero, so 1999 ms gives 1, and an end before the start
     * gives a negative count.
     */
    var spent_seconds: Long = (endedAt.millis - startedAt.millis) / 1000
}
