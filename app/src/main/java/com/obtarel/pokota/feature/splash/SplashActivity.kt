/*
 * Control flows from the appLaunch reply into route, which picks a destination from the current
 * state and finishes. Every path ends in route: a failed launch call, a signed-out user, and
 * either outcome of the timeline update. Lost-session reporting and the gift download are not
 * bound to this activity's destruction, and route does not wait for them. A flag on
 * PokotaApplication.lifecycleEvent keeps gift downloads from overlapping.
 */
package com.obtarel.pokota.feature.splash

import android.content.Intent
import android.os.Bundle
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.extention.asApplicationManaged
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.saveTo
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.home.HomeActivity
import com.obtarel.pokota.feature.signup.ForcedLogoutActivity
import com.obtarel.pokota.feature.signup.SignupActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.CommonService
import com.obtarel.pokota.net.service.GiftService
import com.obtarel.pokota.net.service.LostSessionService
import com.obtarel.pokota.pref.LostSessionPref
import com.obtarel.pokota.pref.ReviewAlertPref
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.realm.entity.LocalGift
import com.obtarel.pokota.repository.TimelineRepository
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import timber.log.Timber
import java.io.File

/**
 * 起動画面: 起動時の API (app_launch, ロストセッション, ギフト, タイムラインのタブ) を呼び、
 * セッションがあればホーム、なければ新規登録へ進む。
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        sendLostSession()
        RetrofitFactory.instance().create(CommonService::class.java)
            .appLaunch()
            .bindToActivityDestroy(this)
            .subscribeSuccessError({ response ->
                response.review_alert?.let { ReviewAlertPref().save(it) }
                // Gifts are started but not awaited; only the timeline update holds back route.
                if (UserSession(this).isAuthorized) {
                    downloadGifts()
                    // route runs whether the timeline update succeeds or fails.
                    TimelineRepository().updateTimeline()
                        .subscribe({ route() }, { route() })
                        .asManaged()
                } else {
                    route()
                }
            }, { route() })
            .asManaged()
    }

    private fun route() {
        // Checked in order: an authorized session wins, then a pending lost-session record shows
        // the re-login screen, and otherwise signup.
        val next = when {
            UserSession(this).isAuthorized -> HomeActivity::class.java
            LostSessionPref(this).shouldShowForceLogout() -> ForcedLogoutActivity::class.java
            else -> SignupActivity::class.java
        }
        startActivity(Intent(this, next))
        finish()
    }

    // セッションを失ったアカウントの記録があれば、サーバーへ送り直す
    private fun sendLostSession() {
        val pref = LostSessionPref(this)
        // There is nothing to send unless a lost-session record is pending.
        if (!pref.shouldShowForceLogout()) return
        // The reply is ignored and errors are only logged.
        RetrofitFactory.instance().create(LostSessionService::class.java)
            .lostAccount(pref.userId, pref.uuid, pref.token, pref.random)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { Timber.e(it) })
            .asApplicationManaged()
    }

    // ギフト一覧を Realm (LocalGift) に保存し、変わったギフトの素材をダウンロードする
    private fun downloadGifts() {
        val lifecycleEvent = PokotaApplication.lifecycleEvent
        // The flag is shared across the app, so a call made while a download runs returns here;
        // doFinally resets it after success or error.
        if (lifecycleEvent.isGiftDownloading) return
        lifecycleEvent.isGiftDownloading = true

        val service = RetrofitFactory.instance().create(GiftService::class.java)
        val dir = File(filesDir, "gifts")
        // The list fetch, Realm reads and downloads run on io. The resulting gifts are written to
        // Realm on the main thread with copyToRealmOrUpdate, which replaces entries that have the
        // same primary key; errors are dropped.
        service.gifts()
            .flatMap { response ->
                PokotaApplication.giftTabs = response.gift_tabs
                // Only gifts already marked ready can be reused; they are keyed by id.
                val readyGifts = Realm.getDefaultInstance().where(LocalGift::class.java).equalTo("ready", true)
                    .findAll().associateBy { it.id }
                dir.mkdirs()
                // concatMapSingle handles one gift at a time, in list order. A gift that matches
                // its ready local copy is kept without a download. Otherwise its zip is saved as
                // dir_name.zip under gifts, and a failed download yields LocalGift(gift) without
                // the ready argument instead of failing the whole list.
                Observable.fromIterable(response.gifts)
                    .concatMapSingle { gift ->
                        if (readyGifts[gift.id]?.let { gift.equalsToLocal(it) } == true) Single.just(LocalGift(gift, true))
                        else service.downloadResource(gift.url).saveTo(File(dir, "${gift.dir_name}.zip"))
                            .map { LocalGift(gift, true) }
                            .onErrorReturnItem(LocalGift(gift))
                    }
                    .toList()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { lifecycleEvent.isGiftDownloading = false }
            .subscribeSuccessError({ gifts ->
                Realm.getDefaultInstance().executeTransaction { realm -> gifts.forEach { realm.copyToRealmOrUpdate(it) } }
            }, {})
            .asApplicationManaged()
    }
}
