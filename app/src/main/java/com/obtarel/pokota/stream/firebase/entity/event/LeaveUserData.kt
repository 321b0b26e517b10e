/*
 * Event data for a user who left, with message texts, the leaving user and a total viewer count.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.stream.firebase.entity.FIRMessage
import com.obtarel.pokota.stream.firebase.entity.FIRUser

class LeaveUserData : EventData {
    var message: FIRMessage? = null
    var leave_user: FIRUser? = null
    var total_viewer_count: Int = 0
}
