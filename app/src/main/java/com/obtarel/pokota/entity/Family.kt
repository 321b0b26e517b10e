/*
 * Serializable family record; the image URLs stay null when absent, and joining and requesting are
 * nullable Booleans that start false.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class Family : Serializable {
    var id: Int = 0
    var title: String = ""
    var description: String = ""
    var family_image_url: String? = null
    var thumbnail_image_url: String? = null
    var member_count: Int = 0
    var joining: Boolean? = false
    var requesting: Boolean? = false
}
