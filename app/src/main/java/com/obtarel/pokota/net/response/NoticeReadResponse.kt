/*
 * Holds badge_count, which is null when the response omits it.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.BadgeCount

class NoticeReadResponse {
    var badge_count: BadgeCount? = null
}
