/*
 * A user with a coin count; Serializable, defaulting to an empty user and a count of zero.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.User
import java.io.Serializable

class GiftingUserResource : Serializable {
    var user: User = User()
    var coin_count: Int = 0
}
