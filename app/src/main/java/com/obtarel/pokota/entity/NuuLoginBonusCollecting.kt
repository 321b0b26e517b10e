/*
 * Serializable wrapper around a single day count, zero by default.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class NuuLoginBonusCollecting : Serializable {
    var day_count: Int = 0
}
