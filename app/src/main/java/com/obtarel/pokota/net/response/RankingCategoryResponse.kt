/*
 * Ranks for one category plus an optional before string.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.Ranking

class RankingCategoryResponse {
    var ranks: List<Ranking> = emptyList()
    var before: String? = null
}
