/*
 * Holds a badge_count object, which is null when the response omits it.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.BadgeCount

class BadgeRespose {
    var badge_count: BadgeCount? = null
}
