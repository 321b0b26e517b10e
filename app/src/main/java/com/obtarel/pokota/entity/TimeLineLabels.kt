/*
 * Serializable list of labels keyed to a live id, empty by default.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class TimeLineLabel : Serializable {
    var live_id: Int = 0
    var labels: List<Label> = emptyList()
}
