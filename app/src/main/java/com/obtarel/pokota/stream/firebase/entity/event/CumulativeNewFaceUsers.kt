/*
 * Turns a cumulative attraction event about tagged_user into an EventListItem for either the
 * listener or the liver view. Both public builders feed createEventItem. They differ only in body
 * text, the liver flag, and whether a LiveResource reaches the stamp check. tagged_user must be
 * assigned before either builder is called.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.R
import com.obtarel.pokota.entity.PocoKnight
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.FIRListenerStampType
import com.obtarel.pokota.stream.firebase.entity.FIRMessage
import com.obtarel.pokota.stream.firebase.entity.FIRUser

class CumulativeNewFaceUsers : EventData, ListenerStampEventData {
    lateinit var tagged_user: FIRUser
    override var listener_stamp_kind: Int? = FIRListenerStampType.UNKNOWN.rawValue
    var message: FIRMessage? = null

    fun createListenerEventItem(): EventListItem {
        // A missing message gives an empty body rather than failing; the listener side uses the
        // viewer text.
        val body = message?.viewer.orEmpty()
        return createEventItem(body, isLiver = false)
    }

    fun createLiverEventItem(liveResource: LiveResource): EventListItem {
        val body = message?.publisher.orEmpty()
        return createEventItem(body, liveResource, true)
    }

    private fun createEventItem(body: String, liveResource: LiveResource? = null, isLiver: Boolean): EventListItem {
        val item = EventListItem()
        item.type = EventListItem.EventType.CUMMULATIVE_ATTRACTION
        item.user = tagged_user
        item.body = body
        // The listener path passes no LiveResource, so this check only ever sees null there.
        item.listenerStampVisible = isListenerStampVisible(tagged_user, liveResource)
        item.listenerStampType = FIRListenerStampType.from(listener_stamp_kind)
        // pocoKnightType is set only when both poco_knight and its type are present.
        tagged_user.poco_knight?.let {
            it.type?.let { t ->
                item.pocoKnightType = PocoKnight.Type.from(t)
            }
        }
        item.liver = isLiver
        item.nameStyle = R.style.TextLive_LiveTag
        item.textStyle = R.style.TextLive_LiveTag
        return item
    }
}
