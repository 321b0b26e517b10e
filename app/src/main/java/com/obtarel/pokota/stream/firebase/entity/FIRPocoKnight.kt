/*
 * Serializable pair of a knight type string and its user, both of which may be null.
 */
package com.obtarel.pokota.stream.firebase.entity

import java.io.Serializable

class FIRPocoKnight : Serializable {
    var type: String? = null
    var user: FIRUser? = null
}
