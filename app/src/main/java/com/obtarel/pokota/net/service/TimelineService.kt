/*
 * Retrofit endpoints for the home timelines: the configuration call lists the tabs, and the three
 * timeline calls request a tab's path as given, adding either no paging query, a page query or a
 * max_id query.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.LivesResource
import com.obtarel.pokota.net.response.TimelineConfigurationResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface TimelineService {

    @GET("/v1/timeline_configurations")
    fun timelineConfigurations(): Single<TimelineConfigurationResponse>

    /**
     * The whole template is {path} with encoded = true, so the caller passes a complete server
     * path, such as a TimelineConfiguration's path, without escaping.
     */
    @GET("{path}")
    fun timeline(@Path("path", encoded = true) path: String): Single<LivesResource>

    @GET("{path}")
    fun timelineByPage(
        @Path("path", encoded = true) path: String,
        @Query("page") page: Int
    ): Single<LivesResource>

    @GET("{path}")
    fun timelineByMaxId(
        @Path("path", encoded = true) path: String,
        @Query("max_id") maxId: Int
    ): Single<LivesResource>
}
