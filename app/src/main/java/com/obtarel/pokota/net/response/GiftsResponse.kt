/*
 * Gifts and their tabs, both lists empty when the fields are absent.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.Gift
import com.obtarel.pokota.entity.GiftTab

class GiftsResponse {
    var gifts: List<Gift> = emptyList()
    var gift_tabs: List<GiftTab> = emptyList()
}
