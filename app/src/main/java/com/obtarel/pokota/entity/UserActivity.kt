/*
 * Serializable holder for a user's rank, rank levels and counters. rank() passes the nullable
 * rank_id to Rank.from to get a Rank.
 */
package com.obtarel.pokota.entity

import com.obtarel.pokota.feature.profile.Rank
import java.io.Serializable

class UserActivity : Serializable {
    var rank: String? = null
    var rank_id: Int? = null
    var rankup_text: String? = null
    var show_rank_level: Int = 0
    var rank_level: List<RankLevel>? = null
    var coin_count: Int = 0
    var diamond_count: Int = 0
    var follower_count: Int = 0
    var following_count: Int = 0
    var archives_count: Int = 0

    fun rank(): Rank = Rank.from(rank_id)

    class RankLevel : Serializable {
        var level: Int = 0
    }
}
