/*
 * Signs a user in through the LINE SDK and exchanges the LINE access token for an account from the
 * app's auth service. login opens the LINE login screen under requestCode, and the hosting screen
 * must pass its activity result to handleActivityResult, which pushes the token into a
 * PublishSubject. The subject's subscriber, attached on the first login, calls the server and
 * reports the account or the error through onSuccess or onError. getCurrentToken separately reads
 * the token the SDK already holds.
 */
package com.obtarel.pokota.feature.signup

import android.content.Context
import android.content.Intent
import com.obtarel.pokota.R
import com.obtarel.pokota.analysis.event.AnalyticsTracker
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.AccountResponse
import com.obtarel.pokota.net.service.AuthService
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.api.LineApiClientBuilder
import timber.log.Timber
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * LINE SDK のログインとその呼び出しを担当するクラス。
 */
class LineLoginProvider : LoginProvider<AccountResponse> {
    override val requestCode = PokotaLoginManager.ProviderType.LINE.requestCode
    override val managedDisposables = CompositeDisposable()
    private val loginResult = PublishSubject.create<String>()
    /**
     * Guards initObserver so the subject gets one subscriber; a second subscriber would send each
     * token to the server twice.
     */
    private var initialized = false

    override var onSuccess: ((AccountResponse) -> Unit)? = null

    override var onError: ((Throwable) -> Unit)? = null

    private fun initObserver() {
        loginResult.subscribe {
            loginWithLine(it)
        }.addLocal()
    }

    override fun BaseActivity.login() {
        // LINE ログイン結果の購読は一度だけ行う
        if (!initialized) {
            // Subscribing before the login screen opens means a subscriber exists when the result
            // arrives, since a PublishSubject delivers nothing to late subscribers.
            initObserver()
            initialized = true
        }

        AnalyticsTracker.trackEventLineSignUp(PokotaApplication.analysisEvent)
        try {
            val intent = LineLoginApi.getLoginIntent(this, getString(R.string.line_channel_id))
            startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            // A failure to build or start the login intent is only logged and tracked; onError is
            // not called.
            Timber.e(e.localizedMessage)
            AnalyticsTracker.trackEventLineSignUpError(PokotaApplication.analysisEvent, e.localizedMessage)
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes are ignored, so several providers can share one activity
        // result callback.
        if (requestCode != this.requestCode) return
        val result = LineLoginApi.getLoginResultFromIntent(data)
        if (result.responseCode == LineApiResponseCode.SUCCESS) {
            loginResult.onNext(result.lineCredential?.accessToken?.tokenString!!)
        } else {
            Timber.e(result.errorData.message)

            // A null error message is tracked as an empty string.
            AnalyticsTracker.trackEventLineSignUpError(PokotaApplication.analysisEvent, result.errorData.message ?: "")
        }
    }

    override fun getCurrentToken(context: Context): Single<LoginProvider.Token> {
        val client = LineApiClientBuilder(
                context.applicationContext, context.getString(R.string.line_channel_id)
        ).build()

        // This is null when the SDK call did not succeed or has no token, which selects the error
        // branch below.
        val token = client.currentAccessToken.takeIf { it.isSuccess }?.responseData?.tokenString

        // The error case carries a bare Throwable with no message.
        return if (token != null)
            Single.just(
                    LoginProvider.Token(token, null)
            )
        else Single.error(Throwable())
    }

    private fun loginWithLine(accessToken: String) {
        RetrofitFactory.instance()
                .create(AuthService::class.java)
                .lineAccounts(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSuccessError(
                        { response ->
                            AnalyticsTracker.trackEventLineSignUpComplete(PokotaApplication.analysisEvent, response.user)
                            // This runs on the main thread because of observeOn above; if no
                            // listener is set, the account is not passed on.
                            onSuccess?.invoke(response)
                        },
                        { error ->
                            onError?.invoke(error)
                        })
                .addLocal()
    }
}
