/*
 * Viewer profile data for a user: profile, rank, families, listening record, comment blocking
 * state, keyword, and admin and member flags.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.LiverRank
import com.obtarel.pokota.entity.Profile
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.stream.firebase.entity.ListeningRecord
import com.squareup.moshi.Json
import java.io.Serializable

class ViewerResponse : Serializable {
    var user: User = User()
    var profile: Profile = Profile()
    var liver_rank: LiverRank? = null
    var families: List<FamilyResource>? = null
    var listening_record: ListeningRecord? = null
    var user_comment_blocking: UserCommentBlocking? = null
    var can_commet_blocking: Boolean = false
    var is_holiday: Boolean = false
    var keyword: String? = null

    /**
     * The JSON keys is_admin and is_member go into private backing fields through the
     * field-targeted Json annotation. They are read only through is_admin() and is_member(), and
     * both default to false.
     */
    @field:Json(name = "is_admin")
    private var admin: Boolean = false

    @field:Json(name = "is_member")
    private var member: Boolean = false

    fun is_admin(): Boolean = admin

    fun is_member(): Boolean = member
}
