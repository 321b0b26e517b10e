/*
 * Turns a received heart-sending event into an EventListItem of type SEND_HEART for the live event
 * list. The listener variant uses the message's viewer text and the liver variant uses its
 * publisher text, and both pass through one private builder. That builder fills in the sender,
 * fixed bold styles and the sender's knight type. Both message and send_user must be assigned
 * before either create call runs.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.R
import com.obtarel.pokota.entity.PocoKnight
import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.FIRMessage
import com.obtarel.pokota.stream.firebase.entity.FIRUser

class SendHeartData : EventData {
    lateinit var message: FIRMessage
    lateinit var send_user: FIRUser
    var heart_count = 0
    var total_heart_count = 0
    var heart_type = 0

    fun createListenerEventItem(): EventListItem {
        return createEventItem(message.viewer, false)
    }

    fun createLiverEventItem(): EventListItem {
        return createEventItem(message.publisher, true)
    }

    /**
     * Name and body text share one bold style, so the whole row renders bold.
     */
    private fun createEventItem(body: String, isLiver: Boolean): EventListItem {
        return EventListItem().also { eventItem ->
            eventItem.apply {
                type = EventListItem.EventType.SEND_HEART
                user = send_user
                this.body = body
                nameStyle = R.style.TextLive_Comment_Bold
                textStyle = R.style.TextLive_Comment_Bold
                // pocoKnightType is set only when poco_knight and its type are both non-null;
                // otherwise the item keeps its own default.
                send_user.poco_knight?.type?.let {
                    pocoKnightType = PocoKnight.Type.from(it)
                }
                this.liver = isLiver
            }

        }
    }
}
