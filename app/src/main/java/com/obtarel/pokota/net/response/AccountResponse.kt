/*
 * Result of the SNS account endpoints: the user, session token, SNS kind and a created flag.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.User

class AccountResponse {
    var user: User = User()
    var token: String = ""
    var sns_account_kind: Int = 0
    var created: Boolean = false
}
