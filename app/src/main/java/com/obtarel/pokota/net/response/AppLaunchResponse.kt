/*
 * Launch data: the user and an optional review alert, both may be null.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.ReviewAlert
import com.obtarel.pokota.entity.User

class AppLaunchResponse {
    var user: User? = null
    var review_alert: ReviewAlert? = null
}
