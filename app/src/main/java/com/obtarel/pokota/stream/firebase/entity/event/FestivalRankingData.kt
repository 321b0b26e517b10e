/*
 * Festival ranking event with its display texts and a rank defaulting to 0.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.stream.firebase.entity.FIRMessage

class FestivalRankingData : EventData {
    var message: FIRMessage? = null
    var rank: Int = 0
}
