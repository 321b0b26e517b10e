/*
 * Serializable gift payload with a name and coin count. count starts at 1 rather than 0.
 */
package com.obtarel.pokota.stream.firebase.entity

import java.io.Serializable

class FIRGift : Serializable {
    var id: Int = 0
    var display_name: String = ""
    var coin_count: Int = 0
    var count: Int = 1
}
