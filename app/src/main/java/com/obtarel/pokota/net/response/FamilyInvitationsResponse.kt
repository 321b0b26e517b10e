/*
 * List of family invitations, empty when the field is absent.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.FamilyInvitation

class FamilyInvitationsResponse {
    var family_invitations: List<FamilyInvitation> = emptyList()
}
