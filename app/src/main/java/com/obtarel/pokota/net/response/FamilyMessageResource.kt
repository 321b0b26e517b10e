/*
 * One family message with its author, membership flags, listening record and fun rank history.
 * family_message is lateinit, so reading it before it is set throws
 * UninitializedPropertyAccessException.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.DisplayableFamilyMessage
import com.obtarel.pokota.entity.FamilyMessage
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.stream.firebase.entity.ListeningRecord
import java.io.Serializable

class FamilyMessageResource : DisplayableFamilyMessage, Serializable {
    lateinit var family_message: FamilyMessage
    var user: User? = null
    var is_admin: Boolean = false
    var is_member: Boolean = false
    var listening_record: ListeningRecord? = null
    var top_fun_history: TopFunHistory? = null
}
