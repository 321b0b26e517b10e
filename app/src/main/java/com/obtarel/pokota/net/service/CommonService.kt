/*
 * Groups session and app-wide calls that refresh an SNS session token, upload a client log body,
 * and fetch app launch data.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.AppLaunchResponse
import com.obtarel.pokota.net.response.DefaultAccountResponse
import com.obtarel.pokota.net.response.ResultResponse
import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface CommonService {

  /**
   * With encoded = true the handle goes into the path unescaped, so it must already be a valid
   * path segment. A null secret leaves that field out of the form.
   */
  @FormUrlEncoded
  @PUT("/v1/{sns_handle}/sessions")
  fun refreshToken(
      @Path("sns_handle", encoded = true) handle: String,
      // ツイッターの場合はoauth_token をセット
      @Field("access_token") token: String,
      // ツイッターの場合はoauth_token_secret をセット
      @Field("access_token_secret") secret: String? = null): Single<DefaultAccountResponse>

  @POST("/v1/client_logs")
  fun clientLog(@Body params: RequestBody): Single<ResultResponse>

  @GET("/v1/app_launch")
  fun appLaunch(): Single<AppLaunchResponse>
}
