/*
 * Serializable festival record; ended_at is lateinit and throws if read before it is assigned.
 */
package com.obtarel.pokota.entity

import org.joda.time.DateTime
import java.io.Serializable

class Festival : Serializable {
    var id: Int = 0
    var name: String = ""
    lateinit var ended_at: DateTime
}
