/*
 * A list of families together with their message reading state entries.
 */
package com.obtarel.pokota.net.response

class MyFamiliesResponse {
    var families: List<FamilyResource> = emptyList()
    var family_message_reading_resources: List<FamilyMessageReadingResource> = emptyList()
}
