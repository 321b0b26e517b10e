/*
 * Serializable family message whose kind is kept as a raw string, "text" by default; both
 * timestamps are lateinit, so reading either before it is assigned throws.
 */
package com.obtarel.pokota.entity

import org.joda.time.DateTime
import java.io.Serializable

class FamilyMessage : Serializable {
    var id: Int = 0
    var body: String = ""
    var kind: String = Kind.TEXT.rawValue
    var image_url: String? = null
    var thumbnail_image_url: String? = null
    var enabled: Boolean = true
    lateinit var created_at: DateTime
    lateinit var updated_at: DateTime

    enum class Kind(val rawValue: String) {
        TEXT("text"),
        IMAGE("image"),
        SYSTEM("system");

        companion object {
            /**
             * An unrecognised string such as "video" maps to SYSTEM.
             */
            fun from(findValue: String): Kind = values().firstOrNull { it.rawValue == findValue } ?: SYSTEM
        }
    }
}
