/*
 * Records a lost session and sends the user to forced logout, one run at a time.
 * handleSaveLostToken saves the account kind and screen name, reports the stored session values to
 * the server on an IO thread, then on the main thread clears all sessions, resets processing and
 * opens ForcedLogoutActivity.
 */
package com.obtarel.pokota.net

import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.entity.SnsAccount
import com.obtarel.pokota.feature.signup.ForcedLogoutActivity
import com.obtarel.pokota.net.service.LostSessionService
import com.obtarel.pokota.pref.LostSessionPref
import com.obtarel.pokota.pref.session.deleteAllSession
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * セッションを失ったアカウント(ロスト)の記録と、再ログインへの誘導
 */
class LostAccountProcessor private constructor() {

    companion object {
        val instance = LostAccountProcessor()
    }

    // 処理中は他の API エラーを扱わない
    @Volatile
    var processing = false
        private set

    @Synchronized
    fun handleSaveLostToken(kind: SnsAccount.Kind, twitterScreenName: String) {
        // Together with @Synchronized, this makes any call arriving before the flow ends return
        // without saving or sending anything.
        if (processing) return
        processing = true

        val context = PokotaApplication.context
        val pref = LostSessionPref(context)
        pref.save(kind, twitterScreenName)

        // The arguments are read from pref right after saving and before any session deletion, so
        // the request carries the stored userId, uuid, token and random values; the reply itself
        // is ignored.
        RetrofitFactory.instance().create(LostSessionService::class.java)
            .lostAccount(pref.userId, pref.uuid, pref.token, pref.random)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // doFinally runs after success or failure alike, and the empty subscribe handlers
                // swallow errors, so the logout still happens when the report fails.
                context.deleteAllSession()
                processing = false
                ForcedLogoutActivity.start(context)
            }
            .subscribe({ }, { })
    }
}
