/*
 * Serializable archive entry with a like count and two flags; shown starts true, and created_at
 * may be null.
 */
package com.obtarel.pokota.entity

import org.joda.time.DateTime
import java.io.Serializable

class LiveArchiving : Serializable {
    var id: Int = 0
    var url: String = ""
    var likes_count: Int = 0
    var liked: Boolean = false
    var shown: Boolean = true
    var created_at: DateTime? = null
}
