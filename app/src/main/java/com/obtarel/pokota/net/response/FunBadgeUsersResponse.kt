/*
 * Open base class holding fun badge users, with an enum that selects the current or previous
 * month.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.FunBadgeUser

open class FunBadgeUsersResponse {
    var users: List<FunBadgeUser> = emptyList()

    enum class RangeType {
        CURRENT_MONTH,
        PREV_MONTH
    }
}
