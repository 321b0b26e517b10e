/*
 * Reads and edits the profile behind the my_profile endpoints. Families and myProfile only read.
 * UpdateProfile and uploadProfileImage write, and each returns a UserResource. DeleteLiveTag
 * removes one live tag by its id.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.DeleteTagResponse
import com.obtarel.pokota.net.response.UserFamilyResponse
import com.obtarel.pokota.net.response.UserResource

import io.reactivex.Single

import okhttp3.MultipartBody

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

interface ProfileService {

    @GET("/v1/my_profile/families")
    fun families(): Single<UserFamilyResponse>

    /**
     * All nine fields are required and sent form-encoded. Keywords becomes one keywords[] entry
     * per list element, so an empty list sends no keywords entries.
     */
    @FormUrlEncoded
    @PUT("/v1/my_profile")
    fun updateProfile(
        @Field("name")
        name: String,
        @Field("gender")
        gender: Int,
        @Field("birth_year")
        birthYear: Int,
        @Field("birth_month")
        birthMonth: Int,
        @Field("birth_mday")
        birthMday: Int,
        @Field("homepage")
        homepage: String,
        @Field("place")
        place: String,
        @Field("bio")
        bio: String,
        @Field("keywords[]")
        keywords: List<String>
    ): Single<UserResource>

    /**
     * With the default null liveId, the live_id query is left out of the URL.
     */
    @GET("/v1/my_profile")
    fun myProfile(@Query("live_id") liveId: String? = null): Single<UserResource>

    /**
     * The Part annotation has no name, so the MultipartBody.Part must carry its own form-data
     * headers.
     */
    @Multipart
    @POST("/v1/my_profile/image")
    fun uploadProfileImage(
        @Part
        thumbnail: MultipartBody.Part
    ): Single<UserResource>

    @DELETE("/v1/my_profile/live_tags/{tag_id}")
    fun deleteLiveTag(
        @Path("tag_id", encoded = true)
        tagId: Long
    ): Single<DeleteTagResponse>
}
