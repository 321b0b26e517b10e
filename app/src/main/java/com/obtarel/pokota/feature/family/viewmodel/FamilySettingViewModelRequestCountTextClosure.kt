/*
 * Turns family_request_count into text, so 7 gives "7"; a null resource or count gives an empty
 * string rather than "0".
 */
package com.obtarel.pokota.feature.family.viewmodel

import com.obtarel.pokota.net.response.FamilyResource

internal class FamilySettingViewModelRequestCountTextClosure : (FamilyResource?) -> String {
    override fun invoke(resource: FamilyResource?): String {
        return resource?.family_request_count?.toString() ?: ""
    }
}
