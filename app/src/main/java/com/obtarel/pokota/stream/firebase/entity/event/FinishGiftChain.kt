/*
 * Holds the sender and transaction token of a finished gift chain event.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.stream.firebase.entity.FIRUser

class FinishGiftChain : EventData {
    lateinit var send_user: FIRUser
    var transaction_token: String = ""
}
