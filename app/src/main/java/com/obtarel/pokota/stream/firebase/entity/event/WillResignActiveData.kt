/*
 * Turns the message of an event into system-type entries for the event list. The listener entry
 * shows the message's viewer text, and the liver entry shows its publisher text with the liver
 * flag set. message must be assigned before either call.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.FIRMessage

class WillResignActiveData : EventData {
    lateinit var message: FIRMessage

    fun createListenerEventItem(): EventListItem {
        return createEventItem(message.viewer, false)
    }

    fun createLiverEventItem(): EventListItem {
        return createEventItem(message.publisher, true)
    }

    private fun createEventItem(body: String, isLiver: Boolean) = EventListItem().apply {
        type = EventListItem.EventType.SYSTEM
        this.body = body
        this.liver = isLiver
    }
}
