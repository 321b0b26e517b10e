/*
 * Link between a live and a tag, with its own id and creation time.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.TagData
import org.joda.time.DateTime
import java.io.Serializable

class LiveTagMapResource : Serializable {
    var id: Long = 0
    var live_id: Int = 0
    var tag: TagData? = null
    var created_at: DateTime? = null
}
