/*
 * Queries rankings in several shapes. Ranking and summary take a path built by the caller, while
 * rankedIn, rankingConfigurations and category build /v3 paths from ids and a range type string.
 * Every call accepts an optional t query and returns a Single.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.RankingCategoryResponse
import com.obtarel.pokota.net.response.RankingConfigurationResponse
import com.obtarel.pokota.net.response.RankingSummaryResponse
import com.obtarel.pokota.net.response.RankingsResponse
import com.obtarel.pokota.net.response.UserRankedInResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RankingService {

    /**
     * The template adds a slash after the caller's path, so a path of /v3/foo requests /v3/foo/.
     * Encoded = true leaves the path's own slashes unescaped. A null userId or t, which are the
     * defaults, drops that query from the request.
     */
    @GET("{path}/")
    fun ranking(
        @Path("path", encoded = true)
        path: String,
        @Query("page")
        page: Int,
        @Query("count")
        count: Int,
        @Query("user_id")
        userId: Int? = null,
        @Query("t")
        t: String? = null
    ): Single<RankingsResponse>

    @GET("{path}/")
    fun summary(
        @Path("path", encoded = true)
        path: String,
        @Query("t")
        t: String? = null
    ): Single<RankingSummaryResponse>

    /**
     * RangeTypeRawValue is inserted into the path without escaping, so it must already be safe to
     * use in a path.
     */
    @GET("/v3/users/{user_id}/ranking_ranked_in/{range_type}")
    fun rankedIn(
        @Path("user_id", encoded = true)
        userId: Int,
        @Path("range_type", encoded = true)
        rangeTypeRawValue: String,
        @Query("t")
        t: String? = null
    ): Single<UserRankedInResponse>

    @GET("/v3/ranking_configurations")
    fun rankingConfigurations(
        @Query("target_user_id")
        targetUserId: Int? = null
    ): Single<RankingConfigurationResponse>

    @GET("/v3/ranking_categories/{ranking_category_id}/{range_type}")
    fun category(
        @Path("ranking_category_id", encoded = true)
        categoryId: Int,
        @Path("range_type", encoded = true)
        rangeTypeRawValue: String,
        @Query("page")
        page: Int,
        @Query(value = "count")
        count: Int,
        @Query("t")
        t: String? = null
    ): Single<RankingCategoryResponse>
}
