/*
 * Wraps three Pocobox endpoints that are each keyed only by a live id. Howto sends the id as a
 * query string, while create and complete post it as a form field. Every call yields a Single.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.PocoboxCompleteResponse
import com.obtarel.pokota.net.response.PocoboxHowtoResponse
import com.obtarel.pokota.net.response.PocoboxResponse

import io.reactivex.Single

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PocoboxService {

    @GET("/v1/pocoboxes/howto")
    fun howto(
        @Query("live_id")
        liveId: String): Single<PocoboxHowtoResponse>

    @FormUrlEncoded
    @POST("/v1/pocoboxes")
    fun create(
        @Field("live_id")
        liveId: String): Single<PocoboxResponse>

    @FormUrlEncoded
    @POST("/v1/pocoboxes/complete")
    fun complete(
        @Field("live_id")
        liveId: String): Single<PocoboxCompleteResponse>

}
