/*
 * Serializable ranking row with a rank, a score kept as text and a user; the nested enums' path()
 * methods return their raw strings, such as "view_time" for VIEW_TIME.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class FamilyRankingResult : Serializable {
    var rank: Int = 0
    var score: String = ""
    var user: User? = null

    enum class RankingKind(val rawValue: String) {
        GIFTING("gifting"),
        COMMENT("comment"),
        VIEW_TIME("view_time");

        fun path(): String = rawValue
    }

    enum class RankingRange(val rawValue: String) {
        WEEKLY("weekly"),
        MONTHLY("monthly");

        fun path(): String = rawValue
    }
}
