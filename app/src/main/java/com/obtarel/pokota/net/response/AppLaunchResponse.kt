package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.GiftTab
import com.obtarel.pokota.entity.ReviewAlert
import com.obtarel.pokota.entity.User

class AppLaunchResponse {
    var user: User? = null
    var gift_tabs: List<GiftTab> = emptyList()
    var review_alert: ReviewAlert? = null
    var live_restriction: String? = null
}
