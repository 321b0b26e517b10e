/*
 * Holds the payload of a user-entry event read from JSON, where Moshi's @Json maps the keys
 * message_v3 and effect_v3, and turns it into EventListItem rows for the event list.
 * createListenerEventItem and createLiverEventItem both hand off to createEventItem; they differ
 * only in which message text becomes the body (viewer or publisher), whether a LiveResource is
 * passed, and the liver flag. enter_user is lateinit, so it must be set before either create call,
 * or reading it throws UninitializedPropertyAccessException.
 */
package com.obtarel.pokota.stream.firebase.entity.event

import com.obtarel.pokota.entity.PocoKnight
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.stream.firebase.entity.EventListItem
import com.obtarel.pokota.stream.firebase.entity.FIRListenerStampType
import com.obtarel.pokota.stream.firebase.entity.FIRMessage
import com.obtarel.pokota.stream.firebase.entity.FIRPocoKnight
import com.obtarel.pokota.stream.firebase.entity.FIRUser
import com.squareup.moshi.Json

class EnterUserData : EventData, ListenerStampEventData {

    /**
     * effect is kept as a raw Int and compared with these values; 1..6 are the weekly and daily
     * rank entries, and 4..6 are the daily ones only.
     */
    enum class EnterUserEffectType(val rawValue: Int) {
        UNKNOWN(0),
        WEEKLY_RANK1(1),
        WEEKLY_RANK2(2),
        WEEKLY_RANK3(3),
        DAILY_RANK1(4),
        DAILY_RANK2(5),
        DAILY_RANK3(6),
        LEVEL70(7),
        COIN1000(8),
        COIN100(9),
        FAMILY_ADMIN(10),
        FAMILY_MEMBER(11),
        REPEATER(12),
        NEW_FACE(13),
        COIN300(14),
        COIN1500(15),
        COIN5000(16),
        FIRST_VIEWING(17);
    }

    /**
     * Read by createEventItem as the row's user and as the source of the poco knight type.
     */
    lateinit var enter_user: FIRUser

    override var listener_stamp_kind: Int? = null

    @Json(name = "message_v3")
    var message: FIRMessage? = null

    /**
     * 観覧人数
     */
    var total_viewer_count: Int = 0

    /**
     * リスナー一覧
     */
    var listeners: List<FIRUser> = emptyList()

    /**
     * 視聴者一覧
     */
    var viewers: List<FIRUser> = emptyList()

    /**
     * 番組ランキング
     */
    var top_funs: List<FIRUser> = emptyList()

    /**
     * ポコナイ一覧
     */
    var poco_knights: List<FIRPocoKnight> = emptyList()

    /**
     * エフェクトの種類
     */
    @Json(name = "effect_v3")
    var effect: Int = EnterUserEffectType.UNKNOWN.rawValue

    /**
     * 読み上げテキスト
     */
    var speech_text: String = ""

    val isShowEffect: Boolean
        get() {
            // The initial value 0 (UNKNOWN) means no effect; any other raw value, even one not in
            // the enum, counts as showing one.
            return effect != EnterUserEffectType.UNKNOWN.rawValue
        }

    fun isTopFanEffect(): Boolean {
        // For example, effect 3 (WEEKLY_RANK3) gives true and effect 7 (LEVEL70) gives false.
        return effect in 1..6
    }

    fun isTopFanDailyEffect(): Boolean {
        // For example, effect 2 (WEEKLY_RANK2) gives false here but true in isTopFanEffect.
        return effect in 4..6
    }

    /**
     * リスナーの入室イベントに関する EventListItem の新規作成
     *
     * @return EventListItem
     */
    fun createListenerEventItem(): EventListItem {
        // A null message or a null viewer text yields an empty body, not null.
        val viewer = message?.viewer.orEmpty()
        // No LiveResource is passed, so isListenerStampVisible gets null for the resource.
        return createEventItem(viewer, isLiver = false)
    }

    fun createLiverEventItem(liveResource: LiveResource): EventListItem {
        val publisher = message?.publisher.orEmpty()
        return createEventItem(publisher, liveResource, true)
    }

    private fun createEventItem(body: String,
                                resource: LiveResource? = null,
                                isLiver: Boolean): EventListItem {

        val item = EventListItem().apply {
            type = EventListItem.EventType.ENTER_USER
            user = enter_user
            this.body = body
            listenerStampVisible = isListenerStampVisible(enter_user, resource)
            // listener_stamp_kind starts as null here, so from() may receive null.
            listenerStampType = FIRListenerStampType.from(listener_stamp_kind)
            // pocoKnightType is set only when both poco_knight and its type are non-null;
            // otherwise it keeps EventListItem's own value.
            enter_user.poco_knight?.type?.let { type ->
                pocoKnightType = PocoKnight.Type.from(type)
            }
            liver = isLiver
        }

        return item
    }
}
