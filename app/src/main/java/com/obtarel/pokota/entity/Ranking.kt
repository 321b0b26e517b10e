/*
 * Serializable ranking row with a nullable rank and titles; RangeType maps the strings daily,
 * weekly and monthly, and a null or unknown string becomes DAILY.
 */
package com.obtarel.pokota.entity

import com.obtarel.pokota.R
import java.io.Serializable

class Ranking : Serializable {
    var rank: Int? = null
    var score: String = ""
    var title: String? = null
    var sub_title: String? = null
    var user: User? = null
    var profile: Profile? = null

    enum class RangeType(val rawValue: String) {
        DAILY("daily"),
        WEEKLY("weekly"),
        MONTHLY("monthly");

        /**
         * Looks up ranking_range_<rawValue>, for example ranking_range_weekly, and returns 0 when
         * there is no such string.
         */
        fun titleResId(): Int = resourceIdOf(R.string::class.java, "ranking_range_$rawValue")

        companion object {
            fun from(findValue: String?): RangeType = values().firstOrNull { it.rawValue == findValue } ?: DAILY
        }
    }
}
