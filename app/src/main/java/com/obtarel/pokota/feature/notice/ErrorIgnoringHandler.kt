/*
 * Swallows every Throwable passed in, so errors are silently discarded.
 */
package com.obtarel.pokota.feature.notice

/**
 * errorを受け取っても何もしないErrorHandler
 */
object ErrorIgnoringHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // NOP
    }
}
