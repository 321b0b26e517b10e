package com.obtarel.pokota.entity

import com.obtarel.pokota.application.PokotaApplication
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

        fun titleResId(): Int {
            val context = PokotaApplication.context
            return context.resources.getIdentifier("ranking_range_$rawValue", "string", context.packageName)
        }

        companion object {
            fun from(findValue: String?): RangeType = values().firstOrNull { it.rawValue == findValue } ?: DAILY
        }
    }
}
