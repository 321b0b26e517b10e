/*
 * A notice with an optional family and target user; notice is lateinit and throws if it is read
 * before it is set.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.Family
import com.obtarel.pokota.entity.Notice
import com.obtarel.pokota.entity.User
import java.io.Serializable

class NoticeResource : Serializable {
    lateinit var notice: Notice
    var family: Family? = null
    var target_user: User? = null
}
