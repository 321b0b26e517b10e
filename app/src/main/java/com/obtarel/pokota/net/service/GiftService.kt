/*
 * Lists gifts and downloads a resource from any given URL.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.GiftsResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface GiftService {

  @GET("/v1/gifts")
  fun gifts(): Single<GiftsResponse>

  @Streaming
  @GET
  fun downloadResource(@Url url: String): Single<Response<ResponseBody>>
}
