/*
 * Serializable user record whose v2_level always starts as a new Level.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class User : Serializable {
    var id: Int = 0
    var name: String = ""
    var profile_image_url: String? = null
    var thumbnail_image_url: String? = null
    var v2_level: Level = Level()
    var following: Boolean = false
    var blocking: Boolean = false
    var amateur: Boolean = false

    /**
     * Alias of blocking that Java sees as getIsBlocking and setIsBlocking; writing either property
     * changes the same field.
     */
    var isBlocking: Boolean
        @JvmName("getIsBlocking") get() = blocking
        @JvmName("setIsBlocking") set(value) { blocking = value }
}
