/*
 * Block-user event payload with its display texts and the user concerned, each null when absent.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.stream.firebase.entity.FIRMessage
import com.obtarel.pokota.stream.firebase.entity.FIRUser

class BlockUserData : EventData {
    var message: FIRMessage? = null
    var user: FIRUser? = null
}
