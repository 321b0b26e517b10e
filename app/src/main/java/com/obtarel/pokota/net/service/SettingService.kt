/*
 * Fetches /v1/my_settings; without a Result wrapper, failures arrive as errors on the Single.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.SettingResponse
import io.reactivex.Single
import retrofit2.http.GET

interface SettingService {
    @GET("/v1/my_settings")
    fun mySettings(): Single<SettingResponse>
}
