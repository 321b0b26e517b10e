/*
 * Serializable rank state; rank and monthly_rank are nullable, so an absent rank stays distinct
 * from zero, and both text fields are nullable too.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class LiverRank : Serializable {
    var rank: Int? = null
    var rank_id: Int = 0
    var rank_locked: Boolean = false
    var monthly_rank: Int? = null
    var monthly_point: Int = 0
    var rank_meter_current_point: Int = 0
    var rank_meter_text: String? = null
    var rank_up_text: String? = null
}
