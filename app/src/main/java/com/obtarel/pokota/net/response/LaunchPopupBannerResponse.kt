/*
 * Optional launch popup banner; null when the response has none.
 */
package com.obtarel.pokota.net.response

import com.obtarel.pokota.entity.LaunchPopupBanner

class LaunchPopupBannerResponse {
    var popup_banner: LaunchPopupBanner? = null
}
