/*
 * Serializable holder of three top family ranking results, each null when absent.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class TopFamilyRankingResource : Serializable {
    var top_gifting: FamilyRankingResult? = null
    var top_comment: FamilyRankingResult? = null
    var top_view_time: FamilyRankingResult? = null
}
