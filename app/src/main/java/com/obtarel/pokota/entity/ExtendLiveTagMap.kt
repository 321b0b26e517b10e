/*
 * Serializable pair of two Long ids, both zero until set.
 */
package com.obtarel.pokota.entity

import java.io.Serializable

class ExtendLiveTagMap : Serializable {
    var live_tag_map_id: Long = 0
    var on_air_live_id: Long = 0
}
