/*
 * Serializable request carrying a body, a user, a family and a nullable creation time.
 */
package com.obtarel.pokota.entity

import org.joda.time.DateTime
import java.io.Serializable

class FamilyRequest : Serializable {
    var id: Int = 0
    var body: String = ""
    var user: User? = null
    var family: Family? = null
    var created_at: DateTime? = null
}
