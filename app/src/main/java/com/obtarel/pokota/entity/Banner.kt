/*
 * Serializable record of an id, an image URL and a link URL, with empty defaults.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class Banner : Serializable {
    var id: Int = 0
    var image_url: String = ""
    var url: String = ""
}
