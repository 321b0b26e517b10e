/*
 * Retrofit endpoints for one live's archive: fetch, delete, mark as showing, like, unlike and
 * report, each returning an RxJava Single. Every path builds on /v1/lives/{live_id}/archive.
 * live_id is inserted with encoded = true, so Retrofit does not percent-encode it and the caller
 * must pass text that is already valid in a URL path.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.entity.Archive
import com.obtarel.pokota.net.response.ArchiveResponse
import com.obtarel.pokota.net.response.LiveReportResponse
import com.obtarel.pokota.net.response.ResultResponse
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ArchiveService {

    @GET("/v1/lives/{live_id}/archive")
    fun archive(@Path(value = "live_id", encoded = true) liveId: String): Single<Archive>

    @DELETE("/v1/lives/{live_id}/archive")
    fun deleteArchive(@Path(value = "live_id", encoded = true) liveId: String): Single<ResultResponse>

    @PUT("/v1/lives/{live_id}/archive/showing")
    fun showingArchive(@Path(value = "live_id", encoded = true) liveId: String): Single<ArchiveResponse>

    @PUT("/v1/lives/{live_id}/archive/like")
    fun likeArchive(@Path(value = "live_id", encoded = true) liveId: String): Single<ArchiveResponse>

    @DELETE("/v1/lives/{live_id}/archive/like")
    fun cancelLikeArchive(@Path(value = "live_id", encoded = true) liveId: String): Single<ArchiveResponse>

    /**
     * Sent as the form fields client_view, reason, target and body; the integer codes are passed
     * on exactly as given.
     */
    @FormUrlEncoded
    @POST("/v1/lives/{live_id}/archive/reports")
    fun report(
        @Path(value = "live_id", encoded = true) liveId: String,
        @Field("client_view") clientView: Int,
        @Field("reason") reason: Int,
        @Field("target") target: Int,
        @Field("body") body: String
    ): Single<LiveReportResponse>
}
