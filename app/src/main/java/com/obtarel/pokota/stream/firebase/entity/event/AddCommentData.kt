/*
 * Converts a received comment event into an EventListItem for the live event list, showing a
 * mention only to the broadcaster or to the user it targets. createEventItem compares the mention
 * target with the user id stored in the session, then strips the mention text from the displayed
 * body. send_user must be set before createEventItem is called, because it is lateinit.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.entity.PocoKnight
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.stream.firebase.entity.FIRCommentSpeechData
import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.FIRUser

class AddCommentData() : EventData {

    var id: Int = 0
    var mention: Int = 0
    var mention_text: String? = null
    lateinit var send_user: FIRUser
    lateinit var speech_data: FIRCommentSpeechData
    var effect_v3: Int = CommentEffectType.UNKNOWN.rawValue

    var body: String = ""

    enum class CommentEffectType(val rawValue: Int) {
        UNKNOWN(0),
        FAMILY_ADMIN(1),
        FIRST_VIEWING(8),
        MINI_POCO_KNIGHT(12),
        POCO_KNIGHT(13),
        MEGA_POCO_KNIGHT(14);
        companion object {
            /**
             * Any raw value without a matching entry, such as 5, maps to UNKNOWN.
             */
            fun from(i: Int): CommentEffectType = CommentEffectType.values().find { it.rawValue == i } ?: UNKNOWN
        }
    }

    fun createEventItem(liveResource: LiveResource, isLiver: Boolean): EventListItem {
        val item = EventListItem()
        item.type = EventListItem.EventType.USER_ACTION
        item.user = send_user
        item.body = body

        val backgroundEffectResource = R.drawable.comment_effect_0
        item.backgroundEffect = backgroundEffectResource

        item.liver = isLiver
        // 自分宛かチェック
        val session = UserSession(PokotaApplication.context)
        val selfId = session.userId
        item.isMentioned = (mention == selfId)
        // 配信者本人か、自分宛の場合はメンションを表示
        if (liveResource.user.id == selfId || item.isMentioned) {
            // A blank mention text counts as no mention, so the body stays unchanged.
            val mentionText = if (mention_text.isNullOrBlank()) null else mention_text
            mentionText?.let {
                item.mention = it
                // Removes the mention text, or that text without its leading space; e.g. mention "
                // @a" with body "@a hi" leaves " hi".
                item.body = body.removePrefix(it).removePrefix(it.removePrefix(" "))
            }
        }

        // 太字
        item.nameStyle = R.style.TextLive_Comment_Bold
        item.textStyle = R.style.TextLive_Comment_Bold
        // pocoKnightType is set only when the sender has a poco_knight with a type.
        send_user.poco_knight?.type?.let { item.pocoKnightType = PocoKnight.Type.from(it) }

        return item
    }
}
