/*
 * Categories the user ranks in, plus an optional before string.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.RankingCategory

class UserRankedInResponse {
    var categories: List<RankingCategory> = emptyList()
    var before: String? = null
}
