/*
 * Extracts the notification flag from a resource; a null resource yields null, which callers must
 * treat separately from false.
 */
package com.obtarel.pokota.feature.family.viewmodel

import com.obtarel.pokota.net.response.FamilyResource

internal class FamilySettingViewModelNotificationClosure : (FamilyResource?) -> Boolean? {
    override fun invoke(resource: FamilyResource?): Boolean? {
        return resource?.notification
    }
}
