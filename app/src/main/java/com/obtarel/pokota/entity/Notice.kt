/*
 * Serializable notice with a raw integer code and a lateinit creation time, which throws if read
 * before it is assigned. Code maps the raw values 1–12 to enum cases. NoticeType derives a string
 * resource and a pair of API paths from its raw value.
 */
package com.obtarel.pokota.entity

import com.obtarel.pokota.R
import org.joda.time.DateTime
import java.io.Serializable

class Notice : Serializable {
    var id: Int = 0
    var code: Int = 0
    var body: String = ""
    var detail_url: String? = null
    var image_url: String? = null
    lateinit var created_at: DateTime

    enum class Code(val rawValue: Int) {
        OFFICIAL(1),
        LEVEL_UP(2),
        FOLLOWED(3),
        TWITTER_FRIEND_START(4),
        USER_INTERESTED(5),
        ARCHIVE_LIKED(6),
        WARNING(7),
        LIVE_BANNED(8),
        FAMILY_INVITATION_RECEIVED(9),
        FAMILY_REQUEST_RECEIVED(10),
        FAMILY_REQUEST_ACCEPTED(11),
        FAMILY_ADMIN_GRANTED(12);

        companion object {
            /**
             * An unknown value such as 0 or 13 returns null instead of a default, so callers must
             * handle a missing code.
             */
            fun getCodeType(rawValue: Int): Code? = values().firstOrNull { it.rawValue == rawValue }
        }
    }

    enum class NoticeType(val rawValue: String) {
        INFORMATION("information"),
        IMPORTANT("important"),
        ANNOUNCE("announce");

        /**
         * Resolves notice_tab_<rawValue> by reflection, for example notice_tab_important; a
         * missing string gives 0.
         */
        fun titleResId(): Int = resourceIdOf(R.string::class.java, "notice_tab_$rawValue")

        /**
         * Only the max-id and badge-clearing paths are set, for example
         * /v1/my_notices/announce/read; pathGetByPage keeps its empty default.
         */
        fun configuration(): NoticeConfiguration = NoticeConfiguration(
            pathGetByMaxId = "/v1/my_notices/$rawValue",
            pathClearBadge = "/v1/my_notices/$rawValue/read"
        )
    }
}
