/*
 * Serializable collection slot whose kind uses Pocobox.Kind raw values, NORMAL by default.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class PocoboxCollection : Serializable {
    var kind: Int = Pocobox.Kind.NORMAL.rawValue
    var count: Int = 0
    var current: Boolean = false
    var collected: Boolean = false
}
