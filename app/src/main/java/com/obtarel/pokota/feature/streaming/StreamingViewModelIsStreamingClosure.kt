/*
 * True only for the STREAMING state; null and every other state give false.
 */
package com.obtarel.pokota.feature.streaming

internal object StreamingViewModelIsStreamingClosure : (StreamingService.StreamingState?) -> Boolean {
    override fun invoke(state: StreamingService.StreamingState?): Boolean =
        state == StreamingService.StreamingState.STREAMING
}
