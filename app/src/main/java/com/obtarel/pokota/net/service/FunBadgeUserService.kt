/*
 * Fetches one page of a user's monthly fun badge users.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.FunBadgeTopUsersResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FunBadgeUserService {

  /**
   * Both path values are marked encoded = true, so the date string must already be safe to place
   * in the path.
   */
  @GET("/v1/users/{user_id}/fun_badge_users/monthly/{date}")
  fun funBadgeUsers(
      @Path("user_id", encoded = true) userId: Int,
      @Path("date", encoded = true) date: String,
      @Query("page") page: Int
  ): Single<FunBadgeTopUsersResponse>
}
