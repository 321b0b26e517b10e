/*
 * Turns a received level-up event into an EventListItem of type LEVEL_UP, with the level-up user's
 * knight type and listener-stamp settings. The listener variant uses the message's viewer text and
 * passes no LiveResource, so the stamp check gets null. The liver variant uses the publisher text
 * and passes its LiveResource through. Both message and user must be assigned before either create
 * call.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.entity.PocoKnight
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.FIRListenerStampType
import com.obtarel.pokota.stream.firebase.entity.FIRMessage
import com.obtarel.pokota.stream.firebase.entity.FIRUser

class UserLevelUpData : EventData, ListenerStampEventData {
    lateinit var message: FIRMessage
    var new_level: Int = 0
    lateinit var user: FIRUser
    var kind: Int = 0
    override var listener_stamp_kind: Int? = null

    /**
     * isLiver has to be named because the defaulted resource parameter sits between body and
     * isLiver; passed by position, false would land on resource and fail to compile.
     */
    fun createListenerEventItem(): EventListItem {
        return createEventItem(message.viewer, isLiver = false)
    }

    fun createLiverEventItem(liveResource: LiveResource): EventListItem {
        return createEventItem(message.publisher, liveResource, true)
    }

    private fun createEventItem(
        body: String,
        resource: LiveResource? = null,
        isLiver: Boolean
    ): EventListItem {
        return EventListItem().also { eventItem ->
            eventItem.apply {
                // The event's own user, not the list item's
                val eventUser = this@UserLevelUpData.user
                // On the listener path resource is the default null, so visibility here depends
                // only on what isListenerStampVisible does with the user alone.
                listenerStampVisible = isListenerStampVisible(eventUser, resource)
                // listener_stamp_kind can be null when the event carried no kind; that case is
                // passed straight to FIRListenerStampType.from.
                listenerStampType = FIRListenerStampType.from(listener_stamp_kind)
                type = EventListItem.EventType.LEVEL_UP
                user = eventUser
                this.body = body
                // The knight type is taken from the event user and left at the item's default when
                // either step of the chain is null.
                eventUser.poco_knight?.type?.let {
                    pocoKnightType = PocoKnight.Type.from(it)
                }
                this.liver = isLiver
            }
        }
    }
}
