/*
 * Fetches the prized event resource as a Single with one parameterless GET.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.PrizedEventResource

import io.reactivex.Single

import retrofit2.http.GET

interface PrizedEventService {

    @GET("/v1/prized_events")
    fun prizedEvent(): Single<PrizedEventResource>

}
