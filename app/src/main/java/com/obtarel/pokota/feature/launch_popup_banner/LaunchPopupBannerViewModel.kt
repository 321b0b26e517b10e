/*
 * Exposes a banner's image URL and subtitle as LiveData for the layout. bind fills them from the
 * banner and sets loading to true.
 */
package com.obtarel.pokota.feature.launch_popup_banner

import android.arch.lifecycle.MutableLiveData
import com.obtarel.pokota.common.BaseFragmentViewModel
import com.obtarel.pokota.entity.LaunchPopupBanner

class LaunchPopupBannerViewModel : BaseFragmentViewModel() {
    val imageUrl: MutableLiveData<String> = MutableLiveData<String>().asManaged()
    val subtitle: MutableLiveData<String> = MutableLiveData<String>().asManaged()
    // 表示する準備ができたら true (それまでオーバーレイを出す)
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>().asManaged()

    fun bind(banner: LaunchPopupBanner) {
        imageUrl.value = banner.image_url
        subtitle.value = banner.subtitle
        loading.value = true
    }
}
