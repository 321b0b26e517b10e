/*
 * Serializable tag whose beginner getter is named isBeginner for Java callers.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class Tag : Serializable {
    var display_text: String = ""
    @get:JvmName("isBeginner")
    var beginner: Boolean = false
}
