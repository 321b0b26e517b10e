/*
 * Pocobox completion data with an optional repeat message.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.PocoboxComplete

class PocoboxCompleteResponse {
    var pocobox_complete: PocoboxComplete? = null
    var repeat_message: String? = null
}
