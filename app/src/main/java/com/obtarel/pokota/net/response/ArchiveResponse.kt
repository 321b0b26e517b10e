/*
 * Wraps the live_archiving object returned by the archive show, like and unlike calls.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.LiveArchiving

class ArchiveResponse {
    var live_archiving: LiveArchiving? = null
}
