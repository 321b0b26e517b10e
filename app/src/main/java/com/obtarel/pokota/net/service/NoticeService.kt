/*
 * Declares the Retrofit calls for notices and the badge count. Each returns an RxJava Single that
 * emits one parsed response or an error. A notice list can be paged by a max id cursor or by a
 * page number.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.BadgeRespose
import com.obtarel.pokota.net.response.NoticeReadResponse
import com.obtarel.pokota.net.response.NoticesResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NoticeService {

    /**
     * The caller supplies the whole endpoint path, and encoded = true keeps its slashes unescaped.
     */
    @PUT("{path}")
    fun clearBadge(@Path("path", encoded = true)
                   path: String
    ): Single<NoticeReadResponse>

    @GET("/v1/my_badge_count")
    fun myBadgeCount(): Single<BadgeRespose>

    /**
     * When maxId is null, Retrofit leaves the max_id query out of the request.
     */
    @GET("{path}")
    fun noticeByMaxId(@Path("path", encoded = true) path: String,
                      @Query("count") count: Int,
                      @Query("max_id") maxId: Int?
    ): Single<NoticesResponse>

    @GET("{path}")
    fun noticeByPage(@Path("path", encoded = true) path: String,
                     @Query("count") count: Int,
                     @Query("page") page: Int
    ): Single<NoticesResponse>

}
