/*
 * Serializable family message with ids that default to 0 and a kind string. The user name and body
 * may be null.
 */
package com.obtarel.pokota.stream.firebase.entity

import java.io.Serializable

class FIRFamilyMessage : Serializable {
    var id: Int = 0
    var family_id: Int = 0
    var user_id: Int = 0
    var user_name: String? = null
    var kind: String = ""
    var body: String? = null
}
