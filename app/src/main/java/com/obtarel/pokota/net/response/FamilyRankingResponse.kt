/*
 * Family ranking results, with the total score as display text.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.FamilyRankingResult

class FamilyRankingResponse {
    var family_ranking_results: List<FamilyRankingResult> = emptyList()
    var total_score_text: String = ""
}
