/*
 * Serializable result holding a coin amount and a downgrade flag.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class PocoboxComplete : Serializable {
    var coin: Int = 0
    var downgrade: Boolean = false
}
