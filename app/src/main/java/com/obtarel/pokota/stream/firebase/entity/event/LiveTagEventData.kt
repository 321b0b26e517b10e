/*
 * Holds a live-tag event and turns it into an EventListItem whose name and text use the
 * TextLive_LiveTag style. Both public create methods need a LiveResource and call createEventItem;
 * they differ in the body text (viewer or publisher message) and the liver flag. tagged_user is
 * lateinit, so it must be set before any create call.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.R
import com.obtarel.pokota.entity.PocoKnight
import com.obtarel.pokota.entity.TagData
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.FIRListenerStampType
import com.obtarel.pokota.stream.firebase.entity.FIRMessage
import com.obtarel.pokota.stream.firebase.entity.FIRUser

class LiveTagEventData : EventData, ListenerStampEventData {

    var message: FIRMessage? = null
    var tag: TagData? = null
    lateinit var tagged_user: FIRUser

    /**
     * This starts at UNKNOWN's raw value rather than null, unlike EnterUserData.
     */
    override var listener_stamp_kind: Int? = FIRListenerStampType.UNKNOWN.rawValue

    fun createListenerEventItem(liveResource: LiveResource): EventListItem {
        // A null message or a null viewer text gives an empty body.
        val viewer = message?.viewer.orEmpty()
        return createEventItem(viewer, false, liveResource)
    }

    fun createLiverEventItem(liveResource: LiveResource): EventListItem {
        val publisher = message?.publisher.orEmpty()
        return createEventItem(publisher, true, liveResource)
    }

    private fun createEventItem(body: String,
                        isLiver: Boolean,
                                resource: LiveResource?
    ): EventListItem {
        val item = EventListItem().apply {
            // The tag id goes through toInt(); a missing tag or id makes the item id 0.
            id = tag?.id?.toInt() ?: 0
            type = EventListItem.EventType.LIVE_TAG
            user = tagged_user
            this.body = body
            listenerStampVisible = isListenerStampVisible(tagged_user, resource)
            listenerStampType = FIRListenerStampType.from(listener_stamp_kind)
            nameStyle = R.style.TextLive_LiveTag
            textStyle = R.style.TextLive_LiveTag
            // The poco knight type is copied only when both poco_knight and its type are non-null.
            tagged_user.poco_knight?.type?.let { type ->
                pocoKnightType = PocoKnight.Type.from(type)
            }
            liver = isLiver
        }
        return item
    }

}
