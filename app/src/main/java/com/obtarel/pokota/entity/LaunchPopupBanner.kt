/*
 * Serializable popup banner; the link URL and subtitle are nullable, while the image URL is not.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class LaunchPopupBanner : Serializable {
    var id: Int = 0
    var image_url: String = ""
    var url: String? = null
    var subtitle: String? = null
}
