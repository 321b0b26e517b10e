/*
 * Serializable news item whose kind is a raw integer; Type.from maps 0–3 to types and any other
 * value, such as 7, to NORMAL.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class LiveNews : Serializable {
    var kind: Int = Type.NORMAL.rawValue
    var body: String = ""

    enum class Type(val rawValue: Int) {
        NORMAL(0),
        EVENT(1),
        INFO(2),
        WARNING(3);

        companion object {
            fun from(findValue: Int): Type = values().firstOrNull { it.rawValue == findValue } ?: NORMAL
        }
    }
}
