/*
 * Serializable text label with an integer kind that defaults to zero.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class Label : Serializable {
    var text: String = ""
    var kind: Int = 0
}
