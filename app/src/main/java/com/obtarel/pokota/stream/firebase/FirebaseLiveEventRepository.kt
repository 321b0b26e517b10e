package com.obtarel.pokota.stream.firebase

import timber.log.Timber
import com.obtarel.pokota.stream.StreamEventPublisher
import com.obtarel.pokota.stream.firebase.entity.FIREvent
import com.obtarel.pokota.stream.firebase.entity.FIREvent.EventType
import com.obtarel.pokota.stream.firebase.entity.event.AddCommentData
import com.obtarel.pokota.stream.firebase.entity.event.BlockUserData
import com.obtarel.pokota.stream.firebase.entity.event.CumulativeNewFaceUsers
import com.obtarel.pokota.stream.firebase.entity.event.EnterUserData
import com.obtarel.pokota.stream.firebase.entity.event.EventData
import com.obtarel.pokota.stream.firebase.entity.event.FestivalRankingData
import com.obtarel.pokota.stream.firebase.entity.event.FinishLiveData
import com.obtarel.pokota.stream.firebase.entity.event.FinishViewingData
import com.obtarel.pokota.stream.firebase.entity.event.GetFunBadgeData
import com.obtarel.pokota.stream.firebase.entity.event.FinishGiftChain
import com.obtarel.pokota.stream.firebase.entity.event.InauguratePocoKnightData
import com.obtarel.pokota.stream.firebase.entity.event.LiveEventNoticeData
import com.obtarel.pokota.stream.firebase.entity.event.LiveTagEventData
import com.obtarel.pokota.stream.firebase.entity.event.LeaveUserData
import com.obtarel.pokota.stream.firebase.entity.event.LiveNewsData
import com.obtarel.pokota.stream.firebase.entity.event.NewFaceFromTag
import com.obtarel.pokota.stream.firebase.entity.event.SendGiftData
import com.obtarel.pokota.stream.firebase.entity.event.SendHeartData
import com.obtarel.pokota.stream.firebase.entity.event.SendListenerStampData
import com.obtarel.pokota.stream.firebase.entity.event.DidBecomeActiveData
import com.obtarel.pokota.stream.firebase.entity.event.TweetCompletionData
import com.obtarel.pokota.stream.firebase.entity.event.UserLevelUpData
import com.obtarel.pokota.stream.firebase.entity.event.ViewerFollowedPublisherData
import com.obtarel.pokota.stream.firebase.entity.event.WillResignActiveData
import com.obtarel.pokota.util.PokotaEnv
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.squareup.moshi.Moshi
import io.reactivex.Observable

/**
 * Firebase Event をRxで購読するクラス。
 */
class FirebaseLiveEventRepository(liveId: String) : StreamEventPublisher<EventData> {

    var database: DatabaseReference

    private var listener: ValueEventListener? = null

    init {
        database = FirebaseDatabase.getInstance().getReference(String.format("%s/lives/%s/events", PokotaEnv.rootPath(), liveId))
    }

    override fun observe(): Observable<EventData> {
        return Observable.create<EventData> { emitter ->
            listener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    snapshot.children.forEach {
                        val data = it.value as Map<String, Any>
                        val moshi = Moshi.Builder().build()
                        val type = FIREvent.EventType.from(data["type"] as String)
                        val mapJson = moshi.adapter(Map::class.java).toJson(data["data"] as Map<String, Any>)
                        val log = String.format("RECEIVE EVENT type[%s] %s %s", type, data["body"], mapJson )
                        Timber.i(log)

                        TYPE_MAP[type]?.let { event ->
                            val payload = moshi.adapter<EventData>(event).fromJson(mapJson) as EventData
                            emitter.onNext(payload)
                        }
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    Timber.d(error.message)
                }
            }

            database.limitToLast(1).addValueEventListener(listener!!)
        }
    }

    override fun dispose() {
        listener?.let {
            database.removeEventListener(it)
        }
    }

    companion object {

        var TYPE_MAP = mapOf<EventType, Class<*>>(
                EventType.ENTER_USER to EnterUserData::class.java,
                EventType.LEAVE_USER to LeaveUserData::class.java,
                EventType.ADD_COMMENT to AddCommentData::class.java,
                EventType.BLOCK_USER to BlockUserData::class.java,
                EventType.LIVE_NEWS to LiveNewsData::class.java,
                EventType.SEND_GIFT to SendGiftData::class.java,
                EventType.SEND_HEART to SendHeartData::class.java,
                EventType.USER_LEVEL_UP to UserLevelUpData::class.java,
                EventType.GET_BADGE to GetFunBadgeData::class.java,
                EventType.FINISH_LIVE to FinishLiveData::class.java,
                EventType.VIEWER_FOLLOWED_PUBLISHER to ViewerFollowedPublisherData::class.java,
                EventType.TWEET_COMPLETION to TweetCompletionData::class.java,
                EventType.WILL_RESIGN_ACTIVE_DATA to WillResignActiveData::class.java,
                EventType.DID_BECOME_ACTIVE to DidBecomeActiveData::class.java,
                EventType.FINISH_GIFT_CHAIN to FinishGiftChain::class.java,
                EventType.FINISH_VIEWING to FinishViewingData::class.java,
                EventType.NOTICE to LiveEventNoticeData::class.java,
                EventType.SEND_LISTENER_STAMP to SendListenerStampData::class.java,
                EventType.INAUGURATE_POCO_KNIGHT to InauguratePocoKnightData::class.java,
                EventType.FESTIVAL_RANKING to FestivalRankingData::class.java,
                EventType.ADD_LIVE_TAG to LiveTagEventData::class.java,
                EventType.NEW_FACE_FROM_TAG to NewFaceFromTag::class.java,
                EventType.CUMULATIVE_NEW_FACE_USERS to CumulativeNewFaceUsers::class.java)
    }
}
