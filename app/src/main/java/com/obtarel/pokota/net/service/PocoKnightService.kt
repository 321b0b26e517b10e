/*
 * Reads and creates poco knights for one user through Retrofit. Both calls put the user id into
 * the same path and return a Single.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.NoneResponse
import com.obtarel.pokota.net.response.PocoKnightsResponse

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PocoKnightService {

    @GET("/v1/users/{user_id}/poco_knights")
    fun pocoKnights(
            @Path("user_id", encoded = true)
            userId: Int
    ): Single<PocoKnightsResponse>

    /**
     * The type argument is sent as a form field, which is why FormUrlEncoded must be present.
     */
    @FormUrlEncoded
    @POST("/v1/users/{user_id}/poco_knights")
    fun inaugurate(
            @Path("user_id", encoded = true)
            userId: Int,
            @Field("type")
            type: String): Single<NoneResponse>

}
