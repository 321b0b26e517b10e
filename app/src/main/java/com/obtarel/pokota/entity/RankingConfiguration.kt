/*
 * Serializable ranking setup whose raw range and score kinds are read through enums. For
 * time-based rankings, adjustRange picks a range the configuration supports and makePath appends
 * it to the base path. Total rankings keep the path unchanged. ScoreKind also supplies an icon and
 * a text colour.
 */
package com.obtarel.pokota.entity

import android.support.v4.content.ContextCompat
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import java.io.Serializable

class RankingConfiguration : Serializable {
    var key: String = ""
    var title: String = ""
    var path: String = ""
    var score_kind: String = ScoreKind.SUMMARY.rawValue
    var range_kind: String = RangeKind.TIME.rawValue
    var range_types: List<String> = emptyList()
    var view_name: String = ""

    /**
     * A missing or unknown range kind is treated as TIME.
     */
    fun rangeKind(): RangeKind = RangeKind.from(range_kind)

    fun scoreKind(): ScoreKind = ScoreKind.from(score_kind)

    // A range the configuration does not offer falls back to its first one
    fun adjustRange(rangeType: Ranking.RangeType): Ranking.RangeType {
        // Total rankings and configurations that list no ranges return the input unchanged.
        // Example: with range_types ["weekly", "monthly"], DAILY becomes WEEKLY; an unrecognised
        // first entry becomes DAILY through RangeType.from.
        if (rangeKind() != RangeKind.TIME || range_types.isEmpty()) return rangeType
        return if (range_types.contains(rangeType.rawValue)) rangeType else Ranking.RangeType.from(range_types.first())
    }

    /**
     * Example: a path of "/top" with MONTHLY gives "/top/monthly" for TIME, and stays "/top" for
     * TOTAL.
     */
    fun makePath(rangeType: Ranking.RangeType): String =
        if (rangeKind() == RangeKind.TIME) "$path/${rangeType.rawValue}" else path

    enum class RangeKind(val rawValue: String) {
        TIME("time"),
        TOTAL("total");

        companion object {
            fun from(findValue: String?): RangeKind = values().firstOrNull { it.rawValue == findValue } ?: TIME
        }
    }

    enum class ScoreKind(val rawValue: String) {
        SUMMARY("summary"),
        COIN("coin"),
        POINT("point"),
        RANKED_IN("ranked_in");

        fun iconResourceId(): Int = resourceIdOf(R.drawable::class.java, "icon_ranking_$rawValue")

        /**
         * Reads the colour through the application context: pink for COIN and black for every
         * other kind.
         */
        fun textColor(): Int = ContextCompat.getColor(PokotaApplication.context, if (this == COIN) R.color.pink else R.color.black)

        companion object {
            // A null or unknown value maps to POINT, while a configuration that never sets
            // score_kind keeps SUMMARY.
            fun from(findValue: String?): ScoreKind = values().firstOrNull { it.rawValue == findValue } ?: POINT
        }
    }
}
