/*
 * Holds the home screen's state for data binding: the header title, the user's profile image URL
 * and the followed lives. refresh fires two independent requests tied to the activity's
 * destruction, one for the profile and one for the followed lives. The derived flags follow these
 * values through MediatorLiveData sources, so they never need to be set by hand.
 */
package com.obtarel.pokota.feature.home

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.extention.bindToViewModelActivityDestroy
import com.obtarel.pokota.extention.preProcess
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.service.LiveService
import com.obtarel.pokota.net.service.UserService
import com.obtarel.pokota.pref.UserSession

/**
 * ホーム: ヘッダーの表示 (LIVE / EVENT)、自分のアイコン、フォロー中の配信の有無。
 */
class HomeActivityViewModel : BaseActivityViewModel() {

    enum class HomeTitle { LIVE, EVENT }

    val title: MutableLiveData<HomeTitle> = MutableLiveData<HomeTitle>().asManaged()
    // 自分のプロフィール画像の URL
    val screenName: MutableLiveData<String> = MutableLiveData<String>().asManaged()
    val flagData: MutableLiveData<Boolean> = MutableLiveData<Boolean>().asManaged()
    val followingLives: MutableLiveData<List<LiveResource>> = MutableLiveData<List<LiveResource>>().asManaged()
    val visibleFlag: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().asManaged()
    /**
     * True while title is LIVE and false for EVENT, updated whenever title changes.
     */
    val liveDataFlag: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(title) { value = it == HomeTitle.LIVE }
    }.asManaged()

    init {
        title.value = HomeTitle.LIVE
        flagData.value = false
        // True only if at least one followed live is on air; a null list gives false.
        visibleFlag.addSource(followingLives) { lives -> visibleFlag.value = lives?.any { it.live.on_air } == true }
    }

    fun refresh() {
        RetrofitFactory.instance().create(UserService::class.java)
            .profile(UserSession(PokotaApplication.context).userId)
            .bindToViewModelActivityDestroy(this)
            .subscribeSuccess { screenName.value = it.user.profile_image_url }
            .asManaged()
        // The result also drives visibleFlag through its source, as well as the home screen's
        // strip of followed lives.
        RetrofitFactory.instance().create(LiveService::class.java)
            .followings(null, 30)
            .preProcess()
            .bindToViewModelActivityDestroy(this)
            .subscribeSuccess { followingLives.value = it.live_resources }
            .asManaged()
    }
}
