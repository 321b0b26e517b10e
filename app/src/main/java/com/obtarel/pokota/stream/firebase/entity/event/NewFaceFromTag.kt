/*
 * Holds a tag-triggered new-face event and turns it into an EventListItem for either the listener
 * or the liver screen. Both public builders go through createEventItem, choosing the viewer or
 * publisher text of the message. Only the liver path passes a LiveResource. tagged_user is
 * lateinit, so it must be set before either builder runs.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.entity.PocoKnight
import com.obtarel.pokota.entity.TagData
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.FIRListenerStampType
import com.obtarel.pokota.stream.firebase.entity.FIRMessage
import com.obtarel.pokota.stream.firebase.entity.FIRUser

class NewFaceFromTag() : EventData, ListenerStampEventData {

    lateinit var tagged_user: FIRUser

    var message: FIRMessage? = null

    var tag: TagData? = null

    /**
     * Defaults to the UNKNOWN raw value rather than null, and is passed to
     * FIRListenerStampType.from when an item is built.
     */
    override var listener_stamp_kind: Int? = FIRListenerStampType.UNKNOWN.rawValue

    fun createListenerEventItem(): EventListItem {
        // A null message gives an empty body, and stamp visibility is checked with a null
        // LiveResource.
        return createEventItem(body = message?.viewer ?: "", isLiver = false)
    }

    fun createLiverEventItem(liveResource: LiveResource): EventListItem {
        return createEventItem(message?.publisher ?: "", liveResource, true)
    }

    private fun createEventItem(body: String, liveResource: LiveResource? = null, isLiver: Boolean): EventListItem {
        return EventListItem().apply {
            type = EventListItem.EventType.NEW_FACE_TAG
            user = tagged_user
            this.body = body
            listenerStampVisible = isListenerStampVisible(tagged_user, liveResource)
            listenerStampType = FIRListenerStampType.from(listener_stamp_kind)
            // When the user has no knight or no type, pocoKnightType keeps the EventListItem
            // default.
            tagged_user.poco_knight?.type?.let {
                pocoKnightType = PocoKnight.Type.from(it)
            }
            liver = isLiver
        }
    }
}
