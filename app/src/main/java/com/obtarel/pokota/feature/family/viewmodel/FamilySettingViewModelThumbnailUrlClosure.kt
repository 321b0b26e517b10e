/*
 * Reads thumbnail_image_url from the resource's user, not its family; the result is null if the
 * resource, user or URL is null.
 */
package com.obtarel.pokota.feature.family.viewmodel

import com.obtarel.pokota.net.response.FamilyResource

internal class FamilySettingViewModelThumbnailUrlClosure : (FamilyResource?) -> String? {
    override fun invoke(resource: FamilyResource?): String? {
        return resource?.user?.thumbnail_image_url
    }
}
