/*
 * Holds a ranking category screen's inputs and maps the category's raw date_range values to known
 * range types; category must be assigned before rankingRangeTypes is first read.
 */
package com.obtarel.pokota.feature.ranking

import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.entity.Ranking
import com.obtarel.pokota.entity.RankingCategory
import com.obtarel.pokota.entity.RankingConfiguration

class RankingCategoryActivityViewModel : BaseActivityViewModel() {
  // Input
  lateinit var configuration: RankingConfiguration
  lateinit var category: RankingCategory
  lateinit var defaultRangeType: Ranking.RangeType
  var defaultBeforeTime: String? = null

  // Properties

  val rankingRangeTypes: List<Ranking.RangeType> by lazy {
    // Keeps date_range order, keeps duplicates and drops values matching none of the three types,
    // so [weekly raw, unknown, daily raw] gives [WEEKLY, DAILY].
    category.date_range.fold(emptyList<Ranking.RangeType>()) { acc, rawValue ->
      when (rawValue) {
        Ranking.RangeType.DAILY.rawValue -> acc + Ranking.RangeType.DAILY
        Ranking.RangeType.WEEKLY.rawValue -> acc + Ranking.RangeType.WEEKLY
        Ranking.RangeType.MONTHLY.rawValue -> acc + Ranking.RangeType.MONTHLY
        else -> acc
      }
    }
  }
}
