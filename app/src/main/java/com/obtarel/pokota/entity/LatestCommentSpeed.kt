/*
 * Serializable holder of a raw speed kind; Kind.from maps the integers 0–3 to enum cases and any
 * other integer to UNKNOWN.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class LatestCommentSpeed : Serializable {
    var kind: Int = Kind.UNKNOWN.rawValue

    enum class Kind(val rawValue: Int) {
        UNKNOWN(0),
        SLOW(1),
        NORMAL(2),
        FAST(3);

        companion object {
            fun from(findValue: Int): Kind = values().firstOrNull { it.rawValue == findValue } ?: UNKNOWN
        }
    }
}
