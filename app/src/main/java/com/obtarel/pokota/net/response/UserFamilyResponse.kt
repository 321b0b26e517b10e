/*
 * Holds a user's family lists and creation info, with every field starting at a non-null default
 * of false, an empty string or an empty list.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.FamilyInvitation
import com.obtarel.pokota.entity.FamilyRequest

class UserFamilyResponse {
    var creatable: Boolean = false
    var family_description: String = ""
    var cannot_create_message: String = ""
    /**
     * The families, joining and recommended lists share FamilyResource, while requests and
     * invitations use their own entity types.
     */
    var families: List<FamilyResource> = listOf()
    var family_message_reading_resources: List<FamilyMessageReadingResource> = listOf()
    var requesting_families: List<FamilyRequest> = listOf()
    var invitation_families: List<FamilyInvitation> = listOf()
    var joining_families: List<FamilyResource> = listOf()
    var recommend_families: List<FamilyResource> = listOf()
    var family_description_url: String = ""
}
