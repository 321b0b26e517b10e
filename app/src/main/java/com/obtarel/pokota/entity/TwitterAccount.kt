/*
 * Serializable account with an optional image URL; name "Neko" and screen_name "neko" give
 * displayName "Neko @neko".
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class TwitterAccount : Serializable {
    var id: Long = 0
    var name: String = ""
    var screen_name: String = ""
    var profile_image_url: String? = null

    fun screenName(): String = "@$screen_name"

    fun displayName(): String = "$name ${screenName()}"
}
