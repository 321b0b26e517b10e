/*
 * Serializable user with non-null defaults for the id, name, image URLs and level. The listening
 * record, family role and knight are nullable nested records.
 */
package com.obtarel.pokota.stream.firebase.entity

import com.obtarel.pokota.entity.Level
import java.io.Serializable

/** A user as live events carry it. */
class FIRUser : Serializable {
    var id: Int = 0
    var name: String = ""
    var thumbnail_image_url: String = ""
    var profile_image_url: String = ""
    var v2_level: Level = Level()
    var following: Boolean = false
    var new_face: Boolean = false
    var repeater_range: Int = 0
    var listening_record: ListeningRecord? = null
    var liver_family: LiverFamily? = null
    var poco_knight: FIRPocoKnight? = null

    /**
     * Returns repeater_range unchanged, or 0 when it was never set.
     */
    fun repeaterRange(): Int = repeater_range

    /**
     * Says whether the user administers or belongs to the liver's family. Both flags default to
     * false.
     */
    class LiverFamily : Serializable {
        var is_admin: Boolean = false
        var is_member: Boolean = false
    }
}
