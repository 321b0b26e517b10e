package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.CoinResource
import com.obtarel.pokota.net.response.HeartbeatResponse
import com.obtarel.pokota.net.response.LiveReportResponse
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.response.LivesResource
import com.obtarel.pokota.net.response.ResultResponse
import com.obtarel.pokota.net.response.ViewerResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveService {

    @GET("/v1/lives/followings")
    fun followings(
        @Query("max_id") maxId: Int?,
        @Query("count") count: Int,
        @Query("page") page: Int? = null
    ): Single<LivesResource>

    @FormUrlEncoded
    @POST("/v1/lives")
    fun createLive(
        @Field("title") title: String,
        @Field("share_twitter") shareToTwitter: Boolean,
        @Field("radio_mode") radioMode: Boolean,
        @Field("twitter_account_id") twitterAccountId: Long?,
        @Field("live_tag_twitter_account_id") liveTagTwitterAccountId: Long?
    ): Single<LiveResource>

    @GET("/v1/lives/{live_id}")
    fun live(@Path(value = "live_id", encoded = true) liveId: String): Single<LiveResource>

    @FormUrlEncoded
    @POST("/v1/lives/{live_id}/gifts")
    fun sendGift(
        @Path(value = "live_id", encoded = true) liveId: String,
        @Field("gift_id") giftId: Int,
        @Field("count") count: Int,
        @Field("use_stock") useStock: Boolean
    ): Single<CoinResource>

    @FormUrlEncoded
    @POST("/v1/lives/{live_id}/hearts")
    fun sendHeart(
        @Path(value = "live_id", encoded = true) liveId: String,
        @Field("count") count: Int
    ): Single<ResultResponse>

    @PUT("/v1/lives/{live_id}/close")
    fun closelive(@Path(value = "live_id", encoded = true) liveId: String): Single<LiveResource>

    @FormUrlEncoded
    @PUT("/v1/lives/{live_id}/heartbeat")
    fun heartbeat(
        @Path(value = "live_id", encoded = true) liveId: String,
        @Field("face_detected") faceDetected: Boolean
    ): Single<HeartbeatResponse>

    @PUT("/v1/lives/{live_id}/background")
    fun enterBackground(@Path(value = "live_id", encoded = true) liveId: String): Single<ResultResponse>

    @PUT("/v1/lives/{live_id}/foreground")
    fun finishBackground(@Path(value = "live_id", encoded = true) liveId: String): Single<ResultResponse>

    @FormUrlEncoded
    @POST("/v1/lives/{live_id}/comments")
    fun sendComment(
        @Path(value = "live_id", encoded = true) liveId: String,
        @Field("body") body: String,
        @Field("mention_user_id") mentionUserId: Int?
    ): Single<LiveResource>

    @FormUrlEncoded
    @POST("/v1/lives/{live_id}/live_tags")
    fun sendTag(
        @Path(value = "live_id", encoded = true) liveId: String,
        @Field("body") body: String
    ): Single<LiveResource>

    @GET("/v1/lives/{live_id}/viewers/{user_id}")
    fun viewers(
        @Path(value = "live_id", encoded = true) liveId: String,
        @Path(value = "user_id", encoded = true) userId: Int
    ): Single<ViewerResponse>

    @GET("/v1/lives/{live_id}/liver")
    fun livers(@Path(value = "live_id", encoded = true) liveId: String): Single<ViewerResponse>

    @FormUrlEncoded
    @POST("/v1/lives/{live_id}/reports")
    fun report(
        @Path(value = "live_id", encoded = true) liveId: String,
        @Field("client_view") clientView: Int,
        @Field("reason") reason: Int,
        @Field("target") target: Int,
        @Field("body") body: String,
        @Field("user_id") userId: Int
    ): Single<LiveReportResponse>
}
