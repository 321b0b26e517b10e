/*
 * Serializable pairing of a level with an optional user and profile.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class FunBadgeUser : Serializable {
    var level: Int = 0
    var user: User? = null
    var profile: Profile? = null
}
