/*
 * Serializable pair of a coin count and its text, defaulting to zero and empty.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class Coin : Serializable {
    var count: Int = 0
    var text: String = ""
}
