package com.obtarel.pokota.stream.bcsvr

import com.obtarel.pokota.entity.OnlineServer
import com.obtarel.pokota.stream.StreamEventPublisher
import io.reactivex.Observable

/** Family message arrivals from the bcsvr socket: any payload means a new message. */
class BcsvrFamilyMessagePublisher(onlineServer: OnlineServer) : StreamEventPublisher<Unit> {

    private val connection = SocketConnection(onlineServer.url, onlineServer.key)

    override fun observe(): Observable<Unit> = Observable.create<Unit> { emitter ->
        connection.payloadListener = { emitter.onNext(Unit) }
        connection.open()
    }

    override fun dispose() {
        connection.close()
    }
}
