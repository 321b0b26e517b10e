/*
 * Serializable bonus state: the current day, a coin amount and a list of collecting entries, empty
 * by default.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class NuuLoginBonus : Serializable {
    var current_day: Int = 0
    var bonus_coin: Int = 0
    var collectings: List<NuuLoginBonusCollecting> = emptyList()
}
