/*
 * Picks a source of family message events: a bcsvr publisher when an online server is given,
 * otherwise a Firebase repository keyed by familyId. Each observe call first disposes whatever
 * publisher is held, then keeps the new one in currentPublisher so that dispose can stop it later.
 * The held reference is never cleared, so dispose only calls dispose on the last publisher.
 */
package com.obtarel.pokota.stream

import timber.log.Timber
import com.obtarel.pokota.entity.OnlineServer
import com.obtarel.pokota.stream.bcsvr.BcsvrFamilyMessagePublisher
import com.obtarel.pokota.stream.firebase.FirebaseFamilyMessageRepository
import io.reactivex.Observable

class StreamFamilyMessageRepository(
    private val familyId: Int,
    private val onlineServer: OnlineServer?
) {

    private var currentPublisher: StreamEventPublisher<Unit>? = null

    fun observe(): Observable<Unit> {
        dispose()

        return onlineServer?.let { observeFromBcsvr(it) } ?: observeFromFirebase()
    }

    private fun observeFromBcsvr(onlineServer: OnlineServer): Observable<Unit> {
        Timber.d("StreamFamilyMessageRepository::observe:bcsvr")
        return BcsvrFamilyMessagePublisher(onlineServer)
            .apply { currentPublisher = this }
            .observe()
    }

    private fun observeFromFirebase(): Observable<Unit> {
        Timber.d("StreamFamilyMessageRepository::observe:firebase")
        return FirebaseFamilyMessageRepository(familyId)
            .apply { currentPublisher = this }
            .observe()
            .skip(1)
    }

    fun dispose() {
        currentPublisher?.dispose()
    }

}
