/*
 * A Function that returns the same LiveResource for any input, cast to R without checking.
 */
package com.obtarel.pokota.feature.home

import com.obtarel.pokota.net.response.LiveResource
import io.reactivex.functions.Function

internal class ConstantResourceLookup<T : Any, R>(private val resource: LiveResource) : Function<T, R> {
    override fun apply(it: T): R = resource as R
}
