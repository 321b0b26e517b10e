/*
 * Picks a source of live events from liveResource: bcsvr when online_server is set, otherwise
 * Firebase keyed by live.id. observe disposes the held publisher before choosing one. The chosen
 * publisher is kept in currentPublisher so dispose can stop it.
 */
package com.obtarel.pokota.stream

import timber.log.Timber
import com.obtarel.pokota.entity.OnlineServer
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.stream.bcsvr.BcsvrLiveEventPublisher
import com.obtarel.pokota.stream.firebase.FirebaseLiveEventRepository
import com.obtarel.pokota.stream.firebase.entity.event.EventData
import io.reactivex.Observable

class StreamLiveEventRepository(
    val liveResource: LiveResource
) {

    private var currentPublisher: StreamEventPublisher<EventData>? = null

    fun observe(): Observable<EventData> {
        dispose()

        return liveResource.online_server?.let { observeFromBcsvr(it) }
            ?: observeFromFirebase(liveResource.live.id)
    }

    private fun observeFromBcsvr(onlineServer: OnlineServer): Observable<EventData> {
        Timber.d("StreamLiveEventRepository::observe:bcsvr")
        val publisher = currentPublisher
        // A held bcsvr publisher is reused after the dispose in observe, and this onlineServer
        // argument is then ignored. Only when none is held, or the held one is Firebase, is a new
        // bcsvr publisher built and stored.
        return if (publisher is BcsvrLiveEventPublisher) {
            publisher.observe()

        } else {
            BcsvrLiveEventPublisher(onlineServer)
                .apply { currentPublisher = this }
                .observe()
        }
    }

    private fun observeFromFirebase(liveId: String): Observable<EventData> {
        Timber.d("StreamLiveEventRepository::observe:firebase")
        // A new repository is built on every call, even when one for the same live id is held, and
        // its events pass through without skipping any.
        return FirebaseLiveEventRepository(liveId)
            .apply { currentPublisher = this }
            .observe()
    }

    fun dispose() {
        currentPublisher?.dispose()
    }
}
