/*
 * Serializable account holder with a raw kind; Kind.from maps 0–4 to enum cases and any other
 * integer, such as 5, to UNKNOWN.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class SnsAccount : Serializable {
    var kind: Int = Kind.UNKNOWN.rawValue

    enum class Kind(val rawValue: Int) {
        UNKNOWN(0),
        TWITTER(1),
        FACEBOOK(2),
        LINE(3),
        GOOGLE(4);

        companion object {
            fun from(findValue: Int): Kind = values().firstOrNull { it.rawValue == findValue } ?: UNKNOWN
        }
    }
}
