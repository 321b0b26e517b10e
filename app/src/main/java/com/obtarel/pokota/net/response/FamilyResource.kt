/*
 * A family with the user the code treats as its owner, plus members, invitation, refresh setting,
 * request count and lookups by user id.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.Family
import com.obtarel.pokota.entity.FamilyInvitation
import com.obtarel.pokota.entity.FamilyMembership
import com.obtarel.pokota.entity.User
import java.io.Serializable

class FamilyResource : Serializable {
    var family: Family? = null
    var user: User? = null
    var members: List<FamilyMembership>? = null
    var family_invitation: FamilyInvitation? = null
    var family_refresh_setting: FamilyRefreshSetting? = null
    var family_request_count: Int? = null
    var notification: Boolean = false

    /**
     * A null count reads as zero, so hasRequests is false.
     */
    val hasRequests: Boolean
        get() = (family_request_count ?: 0) > 0

    /**
     * Matches members by user_resource.user.id and returns the first match; null members gives
     * null, which makes isAdmin false. isOwner checks only user, never members.
     */
    fun getMember(userId: Int): FamilyMembership? = members?.firstOrNull { it.user_resource?.user?.id == userId }

    fun isOwner(userId: Int): Boolean = user?.id == userId

    fun isAdmin(userId: Int): Boolean = getMember(userId)?.is_admin == true
}
