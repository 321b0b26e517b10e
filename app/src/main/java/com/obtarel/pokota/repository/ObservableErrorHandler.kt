/*
 * Passes a throwable to an Observable emitter as an error, but only while that emitter is not
 * disposed.
 */
package com.obtarel.pokota.repository

import io.reactivex.ObservableEmitter

class ObservableErrorHandler(private val emitter: ObservableEmitter<*>) : (Throwable) -> Unit {

    override operator fun invoke(throwable: Throwable) {
        handleError(throwable)
    }

    fun handleError(throwable: Throwable) {
        if (!emitter.isDisposed) {
            emitter.onError(throwable)
        }
    }
}
