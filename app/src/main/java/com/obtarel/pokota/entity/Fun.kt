/*
 * Serializable ranked entry whose user starts as a new User and is never null.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class Fun : Serializable {
    var rank: Int = 0
    var coin_count: Int = 0
    var user: User = User()
    var profile: Profile? = null
}
