/*
 * Fetches debug servers through a relative path that resolves under the base URL's path.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.DebugServerResponse
import io.reactivex.Single
import retrofit2.http.GET

interface DebugService {

  @GET("v1/debug/servers.json")
  fun servers(): Single<DebugServerResponse>
}
