/*
 * Picks which members of a family resource are listed for display.
 */
package com.obtarel.pokota.feature.family.viewmodel

import com.obtarel.pokota.entity.FamilyMembership
import com.obtarel.pokota.net.response.FamilyResource

internal class FamilySettingViewModelShownMembersClosure : (FamilyResource?) -> List<FamilyMembership> {
    // Only the first five members are shown.
    override fun invoke(resource: FamilyResource?): List<FamilyMembership> {
        // take(5) returns the whole list when it has fewer than five entries; a null resource or
        // members list gives an empty list.
        return resource?.members?.take(5) ?: listOf()
    }
}
