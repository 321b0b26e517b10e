/*
 * Builds system-type event list items from a message, using viewer text for listeners and
 * publisher text for livers; message must be assigned before either builder is called.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.FIRMessage

class DidBecomeActiveData : EventData {
    lateinit var message: FIRMessage

    fun createListenerEventItem(): EventListItem = createEventItem(message.viewer, false)

    fun createLiverEventItem(): EventListItem = createEventItem(message.publisher, true)

    private fun createEventItem(body: String, isLiver: Boolean): EventListItem {
        val item = EventListItem()
        item.type = EventListItem.EventType.SYSTEM
        item.body = body
        item.liver = isLiver
        return item
    }
}
