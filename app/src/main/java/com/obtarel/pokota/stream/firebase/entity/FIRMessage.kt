package com.obtarel.pokota.stream.firebase.entity

import java.io.Serializable

/** An event's text for viewers and for the liver. */
class FIRMessage : Serializable {
    var viewer: String = ""
    var publisher: String = ""
}
