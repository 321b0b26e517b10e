/*
 * Serializable wrapper around a single integer public score, zero by default.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class LiveSortDeviceScore : Serializable {
    var public_score: Int = 0
}
