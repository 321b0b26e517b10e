/*
 * Signs in to Twitter through the SDK's auth client and hands the resulting auth token to whatever
 * onSuccess or onError callbacks the caller has set. login must run on a BaseActivity. The SDK
 * finishes authorization through an activity result, so the host activity has to forward
 * onActivityResult to handleActivityResult before the authorize callback can fire. getCurrentToken
 * starts no login and only reads the session the SDK already holds.
 */
package com.obtarel.pokota.feature.streaming

import android.content.Context
import android.content.Intent
import com.obtarel.pokota.analysis.event.AnalyticsTracker
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.feature.signup.LoginProvider
import com.obtarel.pokota.feature.signup.PokotaLoginManager
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

class ShareTwitterLoginProvider : LoginProvider<TwitterAuthToken> {
  override val requestCode = PokotaLoginManager.ProviderType.TWITTER.requestCode

  override val managedDisposables = CompositeDisposable()

  override var onSuccess: ((TwitterAuthToken) -> Unit)? = null

  override var onError: ((Throwable) -> Unit)? = null

  /**
   * Created on first use and then kept, so authorize and the later onActivityResult reach the same
   * client that holds the pending callback.
   */
  private val twitterClient: TwitterAuthClient by lazy { TwitterAuthClient() }


  override fun BaseActivity.login() {
    AnalyticsTracker.trackTwitterLogin(PokotaApplication.analysisEvent)


    twitterClient.authorize(this, object : Callback<TwitterSession>() {
      override fun failure(e: TwitterException?) {
        // A null exception is still turned into an error, so onError always receives a non-null
        // Throwable.
        onError?.invoke(e ?: Exception("failed login twitter. exception is null"))
      }

      override fun success(result: Result<TwitterSession>) {
        // The session data is asserted non-null; if it is null, a NullPointerException is thrown
        // and neither callback runs.
        val authToken = result.data!!.authToken
        onSuccess?.invoke(authToken)
      }
    })
  }

  override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    twitterClient.onActivityResult(requestCode, resultCode, data)
  }

  override fun getCurrentToken(context: Context): Single<LoginProvider.Token> {
    val session = TwitterCore.getInstance()

    val authToken = session?.sessionManager?.activeSession

    // Both the token and its secret must be present; if there is no active session or either part
    // is null, the result is Single.error.
    val key = authToken?.authToken?.token
    val name = authToken?.authToken?.secret

    return if (key != null && name != null) Single.just(LoginProvider.Token(key, name))
    else Single.error(Throwable())
  }
}
