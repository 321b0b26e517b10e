/*
 * Wraps a single user, defaulting to an empty User.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.User

class UserResponse {
    var user: User = User()
}
