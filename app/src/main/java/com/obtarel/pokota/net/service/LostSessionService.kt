/*
 * Reports a lost session by posting the user ID, uuid, token and rand.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.NoneResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LostSessionService {
  /**
   * All four parameters are non-null, so each one is always sent as a form field.
   */
  @FormUrlEncoded
  @POST("/v1/lost_sessions")
  fun lostAccount(
      @Field("user_id") uid: Int,
      @Field("uuid") uuid: String,
      @Field("token") token: String,
      @Field("rand") rand: String
  ): Single<NoneResponse>
}
