/*
 * Finish-viewing event carrying only its nullable display texts.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.stream.firebase.entity.FIRMessage

class FinishViewingData : EventData {
    var message: FIRMessage? = null
}
