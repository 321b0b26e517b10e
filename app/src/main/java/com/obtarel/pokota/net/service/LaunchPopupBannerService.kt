/*
 * Fetches active launch popup banners through a path relative to the base URL's path.
 */
package com.obtarel.pokota.net.service

import com.obtarel.pokota.net.response.LaunchPopupBannerResponse
import io.reactivex.Single
import retrofit2.http.GET

interface LaunchPopupBannerService {

  @GET("v1/launch_popup_banners/active")
  fun active(): Single<LaunchPopupBannerResponse>
}
