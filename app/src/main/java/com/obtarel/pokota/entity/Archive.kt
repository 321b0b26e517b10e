/*
 * Serializable holder of a live, its user and archiving data, with helpers that turn them into
 * display text.
 */
package com.obtarel.pokota.entity

import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.util.Format
import java.io.Serializable

class Archive : Serializable {

    var live: Live = Live()
    var user: User = User()
    var live_archiving: LiveArchiving = LiveArchiving()

    fun archiveTitle(): String {
        // An empty live title falls back to the user's name with a fixed suffix.
        return if (live.title == "") user.name + "のアーカイブ" else live.title
    }

    fun archiveLikeCountText(): String {
        return PokotaApplication.context.getString(R.string.user_profile_archive_like, Format.number(live_archiving.likes_count))
    }

    fun archiveLikeCount(): String {
        // A count of zero or less shows the archive_like_label string instead of a number.
        return if (live_archiving.likes_count > 0) Format.number(live_archiving.likes_count) else PokotaApplication.context.getString(R.string.archive_like_label)
    }
}
