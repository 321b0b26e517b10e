/*
 * Reads family_image_url from the resource's family; a null resource or family yields null instead
 * of a URL.
 */
package com.obtarel.pokota.feature.family.viewmodel

import com.obtarel.pokota.net.response.FamilyResource

internal class FamilySettingViewModelWallpaperUrlClosure : (FamilyResource?) -> String? {
    override fun invoke(resource: FamilyResource?): String? {
        return resource?.family?.family_image_url
    }
}
