package com.obtarel.pokota.extention

import io.reactivex.SingleEmitter

/**
 * Emits the error only while the emitter is not disposed.
 */
fun <T> SingleEmitter<T>.isNotDisposedOnError(t: Throwable) {
    // Once disposed, the error is dropped here instead of reaching RxJava's global handler.
    if (!isDisposed) {
        onError(t)
    }
}
