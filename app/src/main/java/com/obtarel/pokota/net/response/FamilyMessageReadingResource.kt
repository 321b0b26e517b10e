/*
 * Reading state for one family: the family, its latest message and an unread flag.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.Family
import java.io.Serializable

class FamilyMessageReadingResource : Serializable {
    var family: Family? = null
    var latest_family_message_resource: FamilyMessageResource? = null
    var unread: Boolean = false
}
