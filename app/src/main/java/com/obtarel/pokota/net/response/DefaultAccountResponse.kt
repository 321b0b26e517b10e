/*
 * Pairs a user with a session token; both default to empty values.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.User

class DefaultAccountResponse {
    var user: User = User()
    var token: String = ""
}
