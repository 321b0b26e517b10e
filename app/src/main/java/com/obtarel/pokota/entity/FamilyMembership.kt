/*
 * Serializable membership entry that pairs a user resource with an admin flag and an optional
 * badge icon.
 */
package com.obtarel.pokota.entity

import com.obtarel.pokota.net.response.UserResource
import java.io.Serializable

class FamilyMembership : Serializable {
    var id: Int = 0
    var user_resource: UserResource? = null
    var is_admin: Boolean = false
    var fun_badge_icon: FunBudgeIcon? = null
}
