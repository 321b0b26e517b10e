/*
 * Exposes a stream of events as an Observable, with a dispose hook.
 */
package com.obtarel.pokota.stream

import io.reactivex.Observable

/**
 * Stream経由でイベントを受取るインターフェース
 */
interface StreamEventPublisher<T> {

    fun observe(): Observable<T>

    fun dispose()
}
