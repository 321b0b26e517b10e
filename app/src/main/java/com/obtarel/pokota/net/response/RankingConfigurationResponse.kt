/*
 * List of ranking configurations; empty when the field is absent.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.RankingConfiguration

class RankingConfigurationResponse {
    var configurations: List<RankingConfiguration> = emptyList()
}
