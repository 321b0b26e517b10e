/*
 * Declares Retrofit endpoints for user lookup, following, blocking, reporting and rankings, each
 * returning an RxJava Single that emits one decoded response or an error. Nothing runs until a
 * Retrofit instance builds an implementation and the Single is subscribed, so calls share no state
 * and need no set order. User ids in paths are Ints, query arguments that are null are left out of
 * the URL, and form-encoded methods send their arguments in the request body rather than the
 * query.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.ArchivesResponse
import com.obtarel.pokota.net.response.FamilyInvitationsResponse
import com.obtarel.pokota.net.response.FirstFollowResponse
import com.obtarel.pokota.net.response.ItemStocksResponse
import com.obtarel.pokota.net.response.LiveTagMapResponse
import com.obtarel.pokota.net.response.LoginBonusResponse
import com.obtarel.pokota.net.response.MyFamiliesResponse
import com.obtarel.pokota.net.response.NuuLoginBonusResponse
import com.obtarel.pokota.net.response.TopFunsResponse
import com.obtarel.pokota.net.response.UserCommentBlocking
import com.obtarel.pokota.net.response.UserFamilyResponse
import com.obtarel.pokota.net.response.UserReportResponse
import com.obtarel.pokota.net.response.UserResource
import com.obtarel.pokota.net.response.UserResponse
import com.obtarel.pokota.net.response.UsersResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {

    companion object {
        /**
         * Values meant for the type parameter of searchUsers; that parameter itself accepts any
         * String.
         */
        const val SEARCH_TYPE_KEYWORD = "keyword"
        const val SEARCH_TYPE_NAME = "name"
    }

    @GET("/v1/users")
    fun search(
        @Query("query") query: String
    ): Single<UsersResponse>

    /**
     * When only type is passed, the request carries type and count=50, and query and page are left
     * out while null; for example, searchUsers(SEARCH_TYPE_NAME) requests
     * /v2/users?type=name&count=50.
     */
    @GET("/v2/users")
    fun searchUsers(
        @Query("type") type: String,
        @Query("query") query: String? = null,
        @Query("page") page: Int? = null,
        @Query("count") count: Long = 50
    ): Single<UsersResponse>

    /**
     * A null maxId leaves max_id out of the URL, so the request starts without a cursor; count is
     * always sent.
     */
    @GET("/v1/users/{user_id}/archives")
    fun archives(
        @Path(value = "user_id", encoded = true) userId: Int,
        @Query("count") count: Int,
        @Query("max_id") maxId: Int?
    ): Single<ArchivesResponse>

    /**
     * liveId defaults to null, so profile(5) fetches /v1/users/5/profile with no query string.
     */
    @GET("/v1/users/{user_id}/profile")
    fun profile(
        @Path(value = "user_id", encoded = true) userId: Int,
        @Query("live_id") liveId: String? = null
    ): Single<UserResource>

    @GET("/v1/users/recommends")
    fun recommends(): Single<UsersResponse>

    /**
     * The two follow overloads differ only in whether live_id is attached; both use the same path,
     * and this one needs a non-null liveId.
     */
    @PUT("/v1/users/{user_id}/following")
    fun follow(
        @Path(value = "user_id", encoded = true) userId: Int,
        @Query("live_id") liveId: String
    ): Single<UserResponse>

    @PUT("/v1/users/{user_id}/following")
    fun follow(
        @Path(value = "user_id", encoded = true) userId: Int
    ): Single<UserResponse>

    @DELETE("/v1/users/{user_id}/following")
    fun unfollow(
        @Path(value = "user_id", encoded = true) userId: Int,
        @Query("live_id") liveId: String
    ): Single<UserResponse>

    @DELETE("/v1/users/{user_id}/following")
    fun unfollow(
        @Path(value = "user_id", encoded = true) userId: Int
    ): Single<UserResponse>

    /**
     * Follows several users in one request; FollowParams is serialized as the body by the
     * configured converter.
     */
    @PUT("/v1/me/following")
    fun following(
        @Body params: FollowParams
    ): Single<FirstFollowResponse>

    /**
     * Mutable body holder whose properties start as an empty string and an empty list, so neither
     * is null when the body is converted.
     */
    class FollowParams {
        var route: String = ""
        var user_ids: List<Int> = listOf()
    }

    @POST("/v1/my_login_bonus")
    fun myLoginBonus(): Single<LoginBonusResponse>

    @POST("/v1/my_nuu_login_bonus")
    fun myNuuLoginBonus(): Single<NuuLoginBonusResponse>

    @GET("/v1/my_families")
    fun myFamilies(): Single<MyFamiliesResponse>

    @GET("/v1/my_families/invitations")
    fun myFamiliesInvitations(): Single<FamilyInvitationsResponse>

    @GET("/v1/users/{user_id}/item_stocks")
    fun itemStocks(
        @Path(value = "user_id", encoded = true) userId: Int,
        @Query("live_id") liveId: String
    ): Single<ItemStocksResponse>

    @GET("/v1/users/{user_id}/families")
    fun families(
        @Path(value = "user_id", encoded = true) userId: Int
    ): Single<UserFamilyResponse>

    @GET("/v1/users/{user_id}/followers")
    fun followers(
        @Path(value = "user_id", encoded = true) userId: Int,
        @Query("page") page: Int
    ): Single<UsersResponse>

    @GET("/v1/users/{user_id}/followings")
    fun followings(
        @Path(value = "user_id", encoded = true) userId: Int,
        @Query("page") page: Int
    ): Single<UsersResponse>

    /**
     * Unlike followers and followings, this call lets the caller choose the page size through
     * count.
     */
    @GET("/v1/blocking_users")
    fun blockingUsers(
        @Query("count") count: Int,
        @Query("page") page: Int
    ): Single<UsersResponse>

    @PUT("/v1/users/{user_id}/blocking")
    fun block(@Path(value = "user_id", encoded = true) userId: Int): Single<UsersResponse>

    /**
     * Form-encoded, so blocking_user_id travels in the body, unlike blockComment, which puts the
     * same name in the query string.
     */
    @FormUrlEncoded
    @PUT("/v1/users/{user_id}/user_blocking")
    fun blockByAdmin(
        @Path(value = "user_id", encoded = true) userId: Int,
        @Field("blocking_user_id") blockingUserId: Int
    ): Single<UsersResponse>

    @DELETE("/v1/users/{user_id}/blocking")
    fun unblock(@Path(value = "user_id", encoded = true) userId: Int): Single<UsersResponse>

    @GET("/v1/users/{user_id}/live_tags")
    fun liveTags(
        @Path(value = "user_id", encoded = true) userId: Int,
        @Query("page") page: Int,
        @Query("count") count: Int
    ): Single<LiveTagMapResponse>

    @PUT("/v1/users/{user_id}/comment_blocking")
    fun blockComment(
        @Path(value = "user_id", encoded = true) userId: Int,
        @Query("blocking_user_id") blockingUserId: Int
    ): Single<UserCommentBlocking>

    @DELETE("/v1/users/{user_id}/comment_blocking")
    fun unblockComment(
        @Path(value = "user_id", encoded = true) userId: Int,
        @Query("blocking_user_id") blockingUserId: Int
    ): Single<UserCommentBlocking>

    /**
     * client_view, reason and target are plain Int codes sent as form fields alongside the
     * free-text body.
     */
    @FormUrlEncoded
    @POST("/v2/users/{user_id}/reports")
    fun report(
        @Path(value = "user_id", encoded = true) userId: Int,
        @Field("client_view") clientView: Int,
        @Field("reason") reason: Int,
        @Field("target") target: Int,
        @Field("body") body: String
    ): Single<UserReportResponse>

    @GET("/v2/users/{user_id}/top_funs/total")
    fun totalTopFun(
        @Path(value = "user_id", encoded = true) userId: Int,
        @Query("page") page: Int
    ): Single<TopFunsResponse>

    /**
     * encoded = true inserts date into the path without escaping, so the caller must pass text
     * that is already valid in a URL path; a slash in it would add an extra path segment.
     */
    @GET("/v2/users/{user_id}/top_funs/daily/{date}")
    fun dailyTopFun(
        @Path(value = "user_id", encoded = true) userId: Int,
        @Path(value = "date", encoded = true) date: String,
        @Query("page") page: Int
    ): Single<TopFunsResponse>
}
