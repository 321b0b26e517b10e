/*
 * Serializable tab record with an id, a name and a display order.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class GiftTab : Serializable {
    var id: Int = 0
    var name: String = ""
    var display_order: Int = 0
}
