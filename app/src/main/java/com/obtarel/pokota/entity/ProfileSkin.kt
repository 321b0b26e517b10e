/*
 * Serializable skin record; the image URL and label colour are nullable strings.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class ProfileSkin : Serializable {
    var id: Int = 0
    var image_url: String? = null
    var label_color: String? = null
    var should_show_label_shadow: Boolean = false
}
