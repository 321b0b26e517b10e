/*
 * A full profile bundle for one user: user, profile, activities, rank, families, funs, tags,
 * keywords, holiday and mission data. It also offers derived checks for archives and form
 * information, plus a joined keyword string.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.FormInformation
import com.obtarel.pokota.entity.Fun
import com.obtarel.pokota.entity.FunBadgeUser
import com.obtarel.pokota.entity.Live
import com.obtarel.pokota.entity.LiverRank
import com.obtarel.pokota.entity.Profile
import com.obtarel.pokota.entity.TagData
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.entity.UserActivity
import java.io.Serializable

class UserResource : Serializable {
    var user: User = User()
    var profile: Profile = Profile()
    var user_activity: UserActivity? = null
    var my_activity: UserActivity? = null
    var liver_rank: LiverRank? = null
    var families: List<FamilyResource>? = null
    var joining_families: List<FamilyResource>? = null
    var fun_badge_users: List<FunBadgeUser> = emptyList()
    var funs: List<Fun> = emptyList()
    var live_tags: List<TagData>? = null
    var keywords: List<LiveTagMapResource>? = null
    var publishing_live: Live? = null
    var form_information: FormInformation? = null
    var has_live_history: Boolean = false
    var rank_locked: Boolean = false
    var visible_rank: Boolean = false
    var keyword1: String? = null
    var keyword2: String? = null
    var keyword3: String? = null
    var is_holiday: Boolean = false
    var is_available_monthly_missions: Boolean = false
    var acquirable_monthly_mission_reward_count: Int = 0
    var acquirable_onetime_mission_reward_count: Int = 0

    /**
     * Uses user_activity when it is non-null, otherwise my_activity. A null count, or both
     * activities null, reads as 0, so the result is false; an archives_count of 3 gives true.
     */
    val isArchiveExists: Boolean
        get() = (if (user_activity != null) user_activity else my_activity)?.archives_count ?: 0 > 0

    val isFormInformationExists: Boolean
        get() = form_information != null

    /**
     * Drops null and empty keywords and joins the rest with one space, so "a", "", "c" gives "a
     * c"; if all three are empty the result is "".
     */
    fun getJoinedKeyword(): String = listOfNotNull(keyword1, keyword2, keyword3).filter { it.isNotEmpty() }.joinToString(" ")
}
