/*
 * Holds the data of a poco knight inauguration event and turns it into one event list row.
 * createEventItem fills the row from the viewer text of message and asks isListenerStampVisible,
 * which compares ids against the session's stored user id, whether the listener stamp shows.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.FIRListenerStampType
import com.obtarel.pokota.stream.firebase.entity.FIRMessage
import com.obtarel.pokota.stream.firebase.entity.FIRPocoKnight
import com.obtarel.pokota.stream.firebase.entity.FIRUser

class InauguratePocoKnightData : EventData {

    var max_poco_knight_type: String = ""
    var target_poco_knight_type: String = ""
    var message: FIRMessage? = null
    var listeners: List<FIRUser> = emptyList()
    var top_funs: List<FIRUser> = emptyList()
    var poco_knights: List<FIRPocoKnight> = emptyList()
    var listener_stamp_kind: Int? = null
    var user: FIRUser? = null

    fun createEventItem(liveResource: LiveResource, isLiver: Boolean): EventListItem {
        val item = EventListItem()
        item.type = EventListItem.EventType.INAUGURATE_POCO_KNIGHT
        // message must be set before this call, or the !! throws a NullPointerException.
        item.body = message!!.viewer
        item.listenerStampVisible = isListenerStampVisible(liveResource)
        item.liver = isLiver

        return item
    }

    private fun isListenerStampVisible(liveResource: LiveResource): Boolean {
        // A stamp kind that maps to UNKNOWN hides the stamp before the session is read.
        if (FIRListenerStampType.from(listener_stamp_kind) == FIRListenerStampType.UNKNOWN) {
            return false
        }

        val userId = UserSession(PokotaApplication.context).userId
        // The stamp shows only when the session user is neither the live's owner nor this event's
        // user; a null user passes the second test, so only the owner check counts.
        return liveResource.user.id != userId && user?.id != userId
    }
}
