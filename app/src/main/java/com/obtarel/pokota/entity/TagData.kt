/*
 * Serializable tag whose tagText puts # before the body, so "music" gives "#music".
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class TagData : Serializable {
    var id: Long = 0
    var body: String = ""

    val tagText: String
        get() = "#$body"
}
