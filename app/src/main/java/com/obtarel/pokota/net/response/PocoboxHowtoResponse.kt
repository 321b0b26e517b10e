/*
 * Super and hyper box counts plus the list of pocobox collections.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.PocoboxCollection

class PocoboxHowtoResponse {
    var super_box_num: Int = 0
    var hyper_box_num: Int = 0
    var collections: List<PocoboxCollection> = emptyList()
}
