/*
 * Adapts a no-argument callback to an RxJava Consumer of ResultResponse, ignoring the response and
 * running the action on each emission.
 */
package com.obtarel.pokota.feature.family.viewmodel

import com.obtarel.pokota.net.response.ResultResponse

import io.reactivex.functions.Consumer

internal class VoidResultConsumer(
        private val action: () -> Unit
) : Consumer<ResultResponse> {
    override fun accept(response: ResultResponse) {
        action()
    }
}
