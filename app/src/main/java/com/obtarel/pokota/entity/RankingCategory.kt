/*
 * Serializable category record whose score kind is stored as a raw string and read through
 * scoreKind().
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class RankingCategory : Serializable {
    var id: Int = 0
    var title: String = ""
    var rank: Int? = null
    var image_url: String? = null
    var score_kind: String = ScoreKind.GENERAL.rawValue
    var date_range: List<String> = emptyList()

    fun scoreKind(): ScoreKind = ScoreKind.from(score_kind)

    enum class ScoreKind(val rawValue: String) {
        LIVE_POINT("live_point"),
        GIFT("gift"),
        GENERAL("general");

        companion object {
            /**
             * A null or unrecognised string such as "coin" falls back to GENERAL, which is also
             * the stored default.
             */
            fun from(findValue: String?): ScoreKind = values().firstOrNull { it.rawValue == findValue } ?: GENERAL
        }
    }
}
