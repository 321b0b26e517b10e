/*
 * Fetches the caller's own coin status with one GET request.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.CoinResource
import io.reactivex.Single
import retrofit2.http.GET

interface CoinService {

  /** 自分のポコタコインの状況を取得 */
  @GET("/v1/my_coin")
  fun myCoin(): Single<CoinResource>
}
