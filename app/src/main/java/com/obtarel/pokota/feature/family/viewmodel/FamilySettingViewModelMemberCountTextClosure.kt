/*
 * Wraps the family's member_count in parentheses, so 3 gives "(3)"; a null resource or family
 * gives an empty string instead.
 */
package com.obtarel.pokota.feature.family.viewmodel

import com.obtarel.pokota.net.response.FamilyResource

internal class FamilySettingViewModelMemberCountTextClosure : (FamilyResource?) -> String {
    override fun invoke(resource: FamilyResource?): String {
        return resource?.family?.let { "(${it.member_count})" } ?: ""
    }
}
