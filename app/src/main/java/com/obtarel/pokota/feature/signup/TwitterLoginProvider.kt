/*
 * Implements Twitter sign-in in two stages. login() starts the Twitter SDK's authorize flow, and
 * the SDK's result, delivered through handleActivityResult, produces an auth token.
 * loginWithTwitter then sends that token to AuthService.twitterAccounts. Results reach callers
 * only through the onSuccess and onError callbacks, so these must be assigned before login is
 * called. getCurrentToken separately reads a session the SDK has already stored on the device.
 */
package com.obtarel.pokota.feature.signup

import android.content.Context
import android.content.Intent
import com.obtarel.pokota.analysis.event.AnalyticsTracker
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.AccountResponse
import com.obtarel.pokota.net.service.AuthService
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Twitterのログインを提供するクラスです。
 *
 * <p>Twitterログインの流れ</p>
 *
 * Twitter 認証(SDK)→Pokota認証(API)→成功時は onSuccess、失敗時は onError を呼び出す。
 */
class TwitterLoginProvider : LoginProvider<AccountResponse> {

    /** リクエストコード */
    override val requestCode: Int = PokotaLoginManager.ProviderType.TWITTER.value

    /** リソース解放対象となるDisposableリスト */
    override val managedDisposables = CompositeDisposable()

    /**
     * Null by default and invoked with ?., so if it is never assigned a successful login is
     * silently dropped; onError behaves the same way.
     */
    override var onSuccess: ((AccountResponse) -> Unit)? = null

    override var onError: ((Throwable) -> Unit)? = null

    override fun BaseActivity.login() {

        // Tracked before the SDK flow starts, so the event counts every attempt, whether it
        // succeeds, fails or is cancelled.
        AnalyticsTracker.track(PokotaApplication.analysisEvent)

        // Twitter SDK ログイン処理
        twitterClient.authorize(this, object : Callback<TwitterSession>() {
            override fun success(result: Result<TwitterSession>) {

                // Only the token and secret are forwarded; the TwitterSession itself is not kept
                // by this class.
                val authToken: TwitterAuthToken = result.data.authToken
                this@login.loginWithTwitter(authToken)
            }

            // Both SDK errors and a user cancelling the authorize flow arrive here as a
            // TwitterException.
            override fun failure(e: TwitterException) {
                // ログインエラーを通知
                this@TwitterLoginProvider.onError?.invoke(e)
            }
        })
    }

    // Twitterトークン認証を行う
    fun BaseActivity.loginWithTwitter(authToken: TwitterAuthToken) {

        // A new AuthService is created from the shared Retrofit instance on every call.
        RetrofitFactory.instance().create(AuthService::class.java)
                // TwitterトークンをPokota APIで検証
                .twitterAccounts(authToken.token, authToken.secret)
                .bindToActivityDestroy(this)
                .subscribeSuccessError({ accounts ->

                    AnalyticsTracker.track(
                            PokotaApplication.analysisEvent,
                            accounts.user)

                    this@TwitterLoginProvider.onSuccess?.invoke(accounts)
                }, { error ->
                    this@TwitterLoginProvider.onError?.invoke(error)
                })
                .run {
                    // The subscription is registered with the activity through addDisposable, not
                    // with this provider's managedDisposables.
                    this@loginWithTwitter.addDisposable(this)
                }
    }

    // 認証結果を Twitter SDK に渡す
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode is not checked here and is passed to the SDK unchanged.
        twitterClient.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 端末に記憶されているトークンがあればそれを取得します。
     */
    override fun getCurrentToken(context: Context): Single<LoginProvider.Token> {

        // 現在のアクティブセッションを取得
        val (token: String?, secret: String?)
                = TwitterCore.getInstance()?.sessionManager?.activeSession
                ?.run { authToken.token to authToken.secret }
                ?: null to null

        // Both values must be non-null. A missing SDK instance, no active session or a null token
        // or secret all end in a Single that fails with a plain Throwable with no message.
        return when {
            token != null && secret != null ->
                Single.just(
                        LoginProvider.Token(token, secret))
            else -> Single.error(Throwable())
        }
    }

    /** 遅延生成する TwitterAuthClient */
    private val twitterClient by lazy { TwitterAuthClient() }
}
