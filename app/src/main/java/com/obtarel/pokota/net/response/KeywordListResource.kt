/*
 * TagData keywords attached to one live, identified by live_id.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.TagData
import java.io.Serializable

class KeywordListResource : Serializable {
    var live_id: Int = 0
    var keywords: List<TagData> = emptyList()
}
