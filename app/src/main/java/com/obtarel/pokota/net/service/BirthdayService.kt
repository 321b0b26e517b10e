/*
 * Registers a birthday by posting it as one form-encoded birthday field.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.BirthdayResponse
import io.reactivex.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface BirthdayService {

  @FormUrlEncoded
  @POST("/v1/birthdays")
  fun register(
      @Field("birthday") birthday: String
  ): Single<BirthdayResponse>
}
