/*
 * Serializable holder of three integer counts, each starting at zero.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class BadgeCount : Serializable {
    var information: Int = 0
    var important: Int = 0
    var announce: Int = 0
}
