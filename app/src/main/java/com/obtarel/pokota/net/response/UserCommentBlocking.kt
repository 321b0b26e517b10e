/*
 * A pair of user ids: the user and the user they block from commenting.
 */
package com.obtarel.pokota.net.response

import java.io.Serializable

class UserCommentBlocking : Serializable {
    var user_id: Int = 0
    var blocking_user_id: Int = 0
}
