/*
 * Holds a gift-sent event and converts it into a GIFT EventListItem with a bold name and body for
 * the listener or the liver screen. Both builders need a LocalGift and go through createEventItem.
 * Only the liver path supplies a LiveResource. send_user is lateinit and must be set before
 * building.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.R
import com.obtarel.pokota.entity.PocoKnight
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.realm.entity.LocalGift
import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.FIRGift
import com.obtarel.pokota.stream.firebase.entity.FIRListenerStampType
import com.obtarel.pokota.stream.firebase.entity.FIRMessage
import com.obtarel.pokota.stream.firebase.entity.FIRUser

class SendGiftData() : EventData, ListenerStampEventData {

    lateinit var gift: FIRGift

    var id: Int = 0
    var transaction_token: String = ""
    var total_received_diamond_count: Double = 0.0
    var total_received_at_live_diamond_count: Double = 0.0
    lateinit var send_user: FIRUser
    var message: FIRMessage? = null

    /**
     * Defaults to null, unlike NewFaceFromTag. It is passed unchanged to
     * FIRListenerStampType.from.
     */
    override var listener_stamp_kind: Int? = null

    fun createListenerEventItem(gift: LocalGift) =
            createEventItem(body = message?.viewer ?: "", localGift = gift, isLiver = false)

    fun createLiverEventItem(liveResource: LiveResource, gift: LocalGift) =
            createEventItem(message?.publisher ?: "", gift, liveResource, true)

    /**
     * A null message gives an empty body.
     */
    private fun createEventItem(body: String, localGift: LocalGift, liveResource: LiveResource? = null, isLiver: Boolean): EventListItem {
        return EventListItem().apply {
            // The item id comes from the LocalGift argument, not from this object's own id field.
            id = localGift.id
            type = EventListItem.EventType.GIFT
            user = send_user
            this.body = body
            listenerStampVisible = isListenerStampVisible(send_user, liveResource)
            listenerStampType = FIRListenerStampType.from(listener_stamp_kind)
            // The name and the text use the same bold style.
            nameStyle = R.style.TextLive_Comment_Bold
            textStyle = R.style.TextLive_Comment_Bold
            // pocoKnightType is set only when the sender has a knight type; otherwise the
            // EventListItem default stays.
            send_user.poco_knight?.type?.let {
                pocoKnightType = PocoKnight.Type.from(it)
            }
            liver = isLiver
        }
    }
}
