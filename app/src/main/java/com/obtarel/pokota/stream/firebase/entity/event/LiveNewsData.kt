/*
 * Holds a live news event and builds list rows for either the listener side or the liver side.
 * Both public builders go through createEventItem, which picks the row type and background from
 * kind. It takes stamp visibility from the ListenerStampEventData rule, applied to target_user.
 * message is lateinit, so it must be assigned before either builder runs.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.R
import com.obtarel.pokota.entity.LiveNews
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.FIRListenerStampType
import com.obtarel.pokota.stream.firebase.entity.FIRMessage
import com.obtarel.pokota.stream.firebase.entity.FIRUser

class LiveNewsData : EventData, ListenerStampEventData {

    var kind: Int = LiveNews.Type.NORMAL.rawValue
    var target_user: FIRUser? = null
    lateinit var message: FIRMessage
    override var listener_stamp_kind: Int? = null

    /**
     * The type is derived from kind on every read, so changing kind changes both the row type and
     * the background.
     */
    val type: LiveNews.Type
        get() = LiveNews.Type.from(kind)

    fun createListenerEventItem(): EventListItem {
        // No live resource is passed, so only target_user is compared with the session user.
        return createEventItem(message.viewer, isLiver = false)
    }

    fun createLiverEventItem(liveResource: LiveResource): EventListItem {
        // With the live resource, the stamp is also hidden when the session user owns the live.
        return createEventItem(message.publisher, liveResource, true)
    }

    private fun createEventItem(body: String, liveResource: LiveResource? = null, isLiver: Boolean): EventListItem {
        val item = EventListItem()
        // NORMAL news becomes a plain SYSTEM row; every other type becomes LIVE_NEWS.
        item.type = when (type) {
            LiveNews.Type.NORMAL -> EventListItem.EventType.SYSTEM
            else -> EventListItem.EventType.LIVE_NEWS
        }
        item.user = target_user
        item.body = body
        // A null target_user hides the stamp here, while the row still keeps the stamp type.
        item.listenerStampVisible = isListenerStampVisible(target_user, liveResource)
        item.listenerStampType = FIRListenerStampType.from(listener_stamp_kind)
        // For example, INFO gets comment_effect_news_2, while NORMAL and any unlisted type get 0.
        item.backgroundEffect = when (type) {
            LiveNews.Type.EVENT -> R.drawable.comment_effect_news_1
            LiveNews.Type.INFO -> R.drawable.comment_effect_news_2
            LiveNews.Type.WARNING -> R.drawable.comment_effect_news_3
            else -> 0
        }
        item.liver = isLiver

        return item
    }
}
