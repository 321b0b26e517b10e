/*
 * Holds a fun-badge event payload and turns it into an EventListItem for either the listener's or
 * the liver's event list. Both public builders take their body text from message_v2 (viewer or
 * publisher side, empty when absent) and hand off to createEventItem. Only the liver path passes a
 * LiveResource into the stamp-visibility check.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.entity.PocoKnight
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.FIRListenerStampType
import com.obtarel.pokota.stream.firebase.entity.FIRMessage
import com.obtarel.pokota.stream.firebase.entity.FIRUser

class GetFunBadgeData : EventData, ListenerStampEventData {
    override var listener_stamp_kind: Int? = null
    /**
     * Must be assigned before either builder runs, or reading it throws.
     */
    lateinit var user: FIRUser
    var new_level: Int = 0
    var message: FIRMessage? = null
    var message_v2: FIRMessage? = null

    fun createListenerEventItem(): EventListItem {
        val body = message_v2?.viewer.orEmpty()
        return createEventItem(body, isLiver = false)
    }

    fun createLiverEventItem(liveResource: LiveResource): EventListItem {
        val body = message_v2?.publisher.orEmpty()
        return createEventItem(body, liveResource, true)
    }

    private fun createEventItem(body: String, liveResource: LiveResource? = null, isLiver: Boolean): EventListItem {
        val item = EventListItem()
        item.type = EventListItem.EventType.FUN_BADGE_GET
        item.user = user
        item.body = body
        val listenerStampVisible = if (user != null) isListenerStampVisible(user, liveResource) else null
        // A null or false visibility result both leave the stamp hidden.
        item.listenerStampVisible = listenerStampVisible == true
        item.listenerStampType = FIRListenerStampType.from(listener_stamp_kind)
        // pocoKnightType stays unset when the user has no knight or the knight has no type.
        user.poco_knight?.let {
            it.type?.let { t ->
                item.pocoKnightType = PocoKnight.Type.from(t)
            }
        }
        item.liver = isLiver
        return item
    }
}
