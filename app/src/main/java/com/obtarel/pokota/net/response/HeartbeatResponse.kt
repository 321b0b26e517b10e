/*
 * Heartbeat reply carrying the current viewer count, zero by default.
 */
package com.obtarel.pokota.net.response

class HeartbeatResponse {
    var viewer_count: Int = 0
}
