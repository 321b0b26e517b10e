/*
 * Holds a family's refresh threshold as fun_badge_level and maps it to a Condition with a string
 * resource label.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.R
import java.io.Serializable

class FamilyRefreshSetting : Serializable {
    var fun_badge_level: Int = 0

    /**
     * Looks for an exact match on minBadge: level 2 gives UNDER_TWO_STARS, and any level outside 0
     * to 4 gives null.
     */
    val condition: Condition?
        get() = Condition.values().firstOrNull { it.minBadge == fun_badge_level }

    enum class Condition(val minBadge: Int, val label: Int) {
        NONE(0, R.string.family_refresh_none),
        UNDER_ONE_STAR(1, R.string.family_refresh_no_star),
        UNDER_TWO_STARS(2, R.string.family_refresh_one_star),
        UNDER_THREE_STARS(3, R.string.family_refresh_two_stars),
        UNDER_FOUR_STARS(4, R.string.family_refresh_three_stars)
    }
}
