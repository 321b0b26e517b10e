/*
 * Ranking categories plus an optional before string.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.RankingCategory

class RankingSummaryResponse {
    var categories: List<RankingCategory> = emptyList()
    var before: String? = null
}
