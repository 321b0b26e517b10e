/*
 * Posts an Adjust event token and gpsAdid, with an app token read from resources and s2s fixed at
 * "1", nested under a log field.
 */
package com.obtarel.pokota.net.service

import android.content.Context
import com.obtarel.pokota.R
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Adjustの計測を行うAdjustイベントトークンと、gpsAdidを送信する。
 */
interface AdjustService {
  @POST("/v1/adjust_logs")
  fun log(@Body logData: LogData): Single<Response<Void>>

  class LogData(context: Context, eventToken: String, gpsAdid: String) {
    val log = LogParams(context, eventToken, gpsAdid)
  }

  class LogParams(context: Context, val event_token: String, val device_id: String) {
    /**
     * The Context is used only here, when LogParams is built.
     */
    val app_token = context.getString(R.string.adjust_token)
    val s2s: String = "1"
  }
}
