/*
 * Serializable login bonus: a day counter and a list of coin amounts, empty by default.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class LoginBonus : Serializable {
    var current_days: Int = 0
    var bonus_coins: List<Int> = emptyList()
}
