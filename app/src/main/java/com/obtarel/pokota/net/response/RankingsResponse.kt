/*
 * Ranks, the user's own rank if there is one, and an optional before string.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.Ranking

class RankingsResponse {
    var ranks: List<Ranking> = emptyList()
    var user_rank: Ranking? = null
    var before: String? = null
}
