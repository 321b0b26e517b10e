/*
 * An Rx Function that ignores its input and always returns the resource passed to its constructor.
 */
package com.obtarel.pokota.feature.home

import com.obtarel.pokota.net.response.FamilyMessageResource
import io.reactivex.functions.Function

internal class FixedMessageResourceMapper<T : Any>(private val resource: FamilyMessageResource) : Function<T, FamilyMessageResource> {
    override fun apply(it: T): FamilyMessageResource {
        return resource
    }
}
