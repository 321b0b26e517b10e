/*
 * Turns socket payloads into typed live events. observe installs a payload listener on the
 * SocketConnection and opens it. Moshi parses each payload into a map, and its type picks an
 * EventData class from FirebaseLiveEventRepository.TYPE_MAP. dispose closes the connection.
 */
package com.obtarel.pokota.stream.bcsvr

import com.obtarel.pokota.entity.OnlineServer
import com.obtarel.pokota.stream.StreamEventPublisher
import com.obtarel.pokota.stream.firebase.FirebaseLiveEventRepository
import com.obtarel.pokota.stream.firebase.entity.FIREvent
import com.obtarel.pokota.stream.firebase.entity.event.EventData
import com.squareup.moshi.Moshi
import io.reactivex.Observable
import timber.log.Timber

/** Live events from the bcsvr socket: each payload is `{"type": .., "data": {..}}` as in Firebase. */
class BcsvrLiveEventPublisher(onlineServer: OnlineServer) : StreamEventPublisher<EventData> {

    private val connection = SocketConnection(onlineServer.url, onlineServer.key)

    override fun observe(): Observable<EventData> = Observable.create<EventData> { emitter ->
        val moshi = Moshi.Builder().build()
        connection.payloadListener = { payload ->
            try {
                @Suppress("UNCHECKED_CAST")
                val data = moshi.adapter(Map::class.java).fromJson(payload) as Map<String, Any>
                val type = FIREvent.EventType.from(data["type"] as String)
                // A type with no entry in TYPE_MAP is dropped without any emission. For a known
                // type, the data object is written back to JSON and parsed with that class's
                // adapter.
                FirebaseLiveEventRepository.TYPE_MAP[type]?.let { event ->
                    val json = moshi.adapter(Map::class.java).toJson(data["data"] as Map<*, *>)
                    (moshi.adapter<EventData>(event).fromJson(json) as EventData?)?.let { emitter.onNext(it) }
                }
            } catch (e: Exception) {
                // A malformed payload, such as one without a string type or without a data object,
                // makes a cast or the parse throw. The error is logged and the payload skipped, so
                // later payloads still arrive.
                Timber.w(e)
            }
        }
        connection.open()
    }

    override fun dispose() {
        connection.close()
    }
}
