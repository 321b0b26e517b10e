/*
 * Declares the family endpoints as a Retrofit interface, where each method describes one HTTP
 * request and returns an RxJava Single that emits the parsed response. The companion's create()
 * asks RetrofitFactory's instance to build the implementation. Ids go into the URL path, and
 * scalar values go as form fields or query parameters. The two params classes are sent as request
 * bodies. Nothing is sent until a Single is subscribed, and each subscription issues its own
 * request.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.FamilyMessageResource
import com.obtarel.pokota.net.response.FamilyMessagesResponse
import com.obtarel.pokota.net.response.FamilyRankingResponse
import com.obtarel.pokota.net.response.FamilyRequestsResponse
import com.obtarel.pokota.net.response.FamilyResource
import com.obtarel.pokota.net.response.RecommendedUsersResponse
import com.obtarel.pokota.net.response.ResultResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface FamilyService {

    companion object {
        /**
         * Called as FamilyService.create() with no arguments, this builds the service. The
         * instance method create(params) instead posts a new family.
         */
        fun create(): FamilyService = RetrofitFactory.instance().create(FamilyService::class.java)
    }

    /**
     * Mutable body for create. The defaults are an empty title and description, no user ids and a
     * fun badge refresh level of 1, so callers set only the fields that differ.
     */
    class CreateParams {
        var title: String = ""
        var description: String = ""
        var user_ids: List<Int> = listOf()
        var fun_badge_refresh_level: Int = 1
    }

    /**
     * Request body shared by updateAdministrators and sendInvitations: a list of user ids, empty
     * by default.
     */
    class UserIdsParams {
        var user_ids: List<Int> = listOf()
    }

    @POST("/v1/families")
    fun create(@Body params: CreateParams): Single<FamilyResource>

    @GET("/v1/families/{family_id}")
    fun family(@Path(value = "family_id", encoded = true) familyId: Int): Single<FamilyResource>

    /**
     * Unlike create, which sends a JSON-style body, this sends form fields. Every call sends all
     * three fields, so a caller changing only one must still pass values for the other two.
     */
    @FormUrlEncoded
    @PUT("/v1/families/{family_id}")
    fun update(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Field("title") title: String,
        @Field("description") description: String,
        @Field("fun_badge_refresh_level") funBadgeRefreshLevel: Int
    ): Single<FamilyResource>

    @DELETE("/v1/families/{family_id}")
    fun delete(@Path(value = "family_id", encoded = true) familyId: Int): Single<ResultResponse>

    /**
     * The image part can come from BitmapUtil.toMultipart, which names the part "image" and sends
     * JPEG bytes. The response is the updated family.
     */
    @Multipart
    @POST("/v1/families/{family_id}/image")
    fun uploadProfileImage(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Part image: MultipartBody.Part
    ): Single<FamilyResource>

    /**
     * Retrofit turns the Boolean into its string form, so the field is sent as "true" or "false".
     */
    @FormUrlEncoded
    @PUT("/v1/families/{family_id}/notification")
    fun updateNotification(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Field("enabled") enabled: Boolean
    ): Single<ResultResponse>

    @PUT("/v1/families/{family_id}/administrators")
    fun updateAdministrators(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Body params: UserIdsParams
    ): Single<FamilyResource>

    /**
     * The path has no membership id, so this addresses the caller's own membership. deleteMember
     * removes a membership chosen by its id.
     */
    @DELETE("/v1/families/{family_id}/membership")
    fun leave(@Path(value = "family_id", encoded = true) familyId: Int): Single<ResultResponse>

    @DELETE("/v1/families/{family_id}/memberships/{membership_id}")
    fun deleteMember(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Path(value = "membership_id", encoded = true) membershipId: Int
    ): Single<ResultResponse>

    /**
     * The three message reads share one path and differ only in the cursor they add: none here,
     * max_id or min_id in the next two, each with count.
     */
    @GET("/v1/families/{family_id}/messages")
    fun messages(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Query("count") count: Int
    ): Single<FamilyMessagesResponse>

    @GET("/v1/families/{family_id}/messages")
    fun messagesByMaxId(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Query("max_id") maxId: Int,
        @Query("count") count: Int
    ): Single<FamilyMessagesResponse>

    @GET("/v1/families/{family_id}/messages")
    fun messagesByMinId(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Query("min_id") minId: Int,
        @Query("count") count: Int
    ): Single<FamilyMessagesResponse>

    @FormUrlEncoded
    @POST("/v1/families/{family_id}/messages")
    fun sendMessageText(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Field("body") body: String
    ): Single<FamilyMessageResource>

    /**
     * The image goes as a base64 string in a form field, such as BitmapUtil.base64 returns. This
     * differs from uploadProfileImage, which sends a multipart file.
     */
    @FormUrlEncoded
    @POST("/v1/families/{family_id}/messages/image")
    fun uploadMessageImage(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Field("image") base64Image: String
    ): Single<FamilyMessageResource>

    @DELETE("/v1/families/{family_id}/messages/{message_id}")
    fun deleteMessge(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Path(value = "message_id", encoded = true) messageId: Int
    ): Single<ResultResponse>

    @PUT("/v1/families/{family_id}/messages/{message_id}/read")
    fun messageRead(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Path(value = "message_id", encoded = true) messageId: Int
    ): Single<ResultResponse>

    /**
     * Sends the whole id list in one request using UserIdsParams.
     */
    @PUT("/v1/families/{family_id}/invitations")
    fun sendInvitations(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Body params: UserIdsParams
    ): Single<ResultResponse>

    @PUT("/v1/families/{family_id}/invitations/{invitation_id}/accept")
    fun acceptInvitation(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Path(value = "invitation_id", encoded = true) invitationId: Int
    ): Single<ResultResponse>

    @PUT("/v1/families/{family_id}/invitations/{invitation_id}/decline")
    fun declineInvitation(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Path(value = "invitation_id", encoded = true) invitationId: Int
    ): Single<ResultResponse>

    /**
     * Sends a message body and an integer route as form fields.
     */
    @FormUrlEncoded
    @POST("/v1/families/{family_id}/requests")
    fun requestJoin(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Field("body") body: String,
        @Field("route") route: Int
    ): Single<ResultResponse>

    /**
     * Returns join requests one page at a time, selected by the page query.
     */
    @GET("/v1/families/{family_id}/requests")
    fun joinRequests(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Query("page") page: Int
    ): Single<FamilyRequestsResponse>

    @PUT("/v1/families/{family_id}/requests/{request_id}/accept")
    fun acceptRequest(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Path(value = "request_id", encoded = true) requestId: Int
    ): Single<ResultResponse>

    @PUT("/v1/families/{family_id}/requests/{request_id}/decline")
    fun declineRequest(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Path(value = "request_id", encoded = true) requestId: Int
    ): Single<ResultResponse>

    /**
     * kind and range are inserted into the path verbatim because encoded = true, so they must
     * already be URL-safe. For example, a slash inside kind would become an extra path segment.
     */
    @GET("/v1/families/{family_id}/rankings/{kind}/{range}")
    fun ranking(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Path(value = "kind", encoded = true) kind: String,
        @Path(value = "range", encoded = true) range: String
    ): Single<FamilyRankingResponse>

    /**
     * The three recommended-user lists take the same count and page queries and return the same
     * response type.
     */
    @GET("/v1/families/{family_id}/recommended_users/followers")
    fun recommendedFollowers(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Query("count") count: Int,
        @Query("page") page: Int
    ): Single<RecommendedUsersResponse>

    @GET("/v1/families/{family_id}/recommended_users/followings")
    fun recommendedFollowings(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Query("count") count: Int,
        @Query("page") page: Int
    ): Single<RecommendedUsersResponse>

    @GET("/v1/families/{family_id}/recommended_users/top_funs")
    fun recommendedTopFuns(
        @Path(value = "family_id", encoded = true) familyId: Int,
        @Query("count") count: Int,
        @Query("page") page: Int
    ): Single<RecommendedUsersResponse>
}
