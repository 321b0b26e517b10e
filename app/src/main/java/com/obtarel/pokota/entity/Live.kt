/*
 * Serializable live record; rtmp_url and both timestamps stay null until set, while the other
 * fields default to empty or false.
 */
package com.obtarel.pokota.entity

import org.joda.time.DateTime
import java.io.Serializable

class Live : Serializable {
    var id: String = ""
    var title: String = ""
    var on_air: Boolean = false
    var url: String = ""
    var rtmp_url: String? = null
    var started_at: DateTime? = null
    var finished_at: DateTime? = null
}
