/*
 * Serializable pair of a numeric id and a text body.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class UserVoice : Serializable {
    var id: Int = 0
    var body: String = ""
}
