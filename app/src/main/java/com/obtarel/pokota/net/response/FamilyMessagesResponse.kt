/*
 * A list of family messages, plus optional ranking data and online server info.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.OnlineServer
import com.obtarel.pokota.entity.TopFamilyRankingResource

class FamilyMessagesResponse {
    var family_messages: List<FamilyMessageResource> = emptyList()
    var rankings: TopFamilyRankingResource? = null
    var online_server: OnlineServer? = null
}
