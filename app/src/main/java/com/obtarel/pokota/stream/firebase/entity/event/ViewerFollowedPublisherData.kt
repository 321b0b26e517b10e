/*
 * Turns a received event in which a viewer followed the publisher into an EventListItem of type
 * USER_ACTION, with a dedicated text style and listener-stamp settings. The listener variant uses
 * the message's viewer text and no LiveResource. The liver variant uses the publisher text and its
 * LiveResource. Unlike the level-up event, no knight type is set. Both message and user must be
 * assigned before building.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.R
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.FIRListenerStampType
import com.obtarel.pokota.stream.firebase.entity.FIRMessage
import com.obtarel.pokota.stream.firebase.entity.FIRUser

class ViewerFollowedPublisherData : EventData, ListenerStampEventData {
    lateinit var message: FIRMessage
    lateinit var user: FIRUser
    lateinit var target_user: FIRUser
    override var listener_stamp_kind: Int? = null

    /**
     * Named because the defaulted resource parameter comes before isLiver.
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
                type = EventListItem.EventType.USER_ACTION
                // Inside apply, a bare user resolves to the list item's own property first, so the
                // qualified this is needed to read the event's user.
                user = this@ViewerFollowedPublisherData.user
                textStyle = R.style.TextComment_ViewerFollowed
                listenerStampVisible = isListenerStampVisible(this@ViewerFollowedPublisherData.user, resource)
                // A null listener_stamp_kind is handed to FIRListenerStampType.from unchanged.
                listenerStampType = FIRListenerStampType.from(listener_stamp_kind)
                this.body = body
                this.liver = isLiver
            }
        }
    }
}
