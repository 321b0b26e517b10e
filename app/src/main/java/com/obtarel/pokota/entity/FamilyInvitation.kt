/*
 * Serializable invitation linking a family and a user with a creation time; RequestRoute maps
 * routes to integer raw values 0–3, with UNKNOWN at 0.
 */
package com.obtarel.pokota.entity

import org.joda.time.DateTime
import java.io.Serializable

class FamilyInvitation : Serializable {
    var id: Int = 0
    var family: Family? = null
    var user: User? = null
    var created_at: DateTime? = null

    enum class RequestRoute(val rawValue: Int) {
        UNKNOWN(0),
        INVITATION(1),
        NOTICE(2),
        PROFILE(3)
    }
}
