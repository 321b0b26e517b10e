/*
 * Serializable totals of viewers, comments and hearts, each starting at zero.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class LiveResult : Serializable {
    var total_viewer_count: Int = 0
    var comment_count: Int = 0
    var heart_count: Int = 0
}
