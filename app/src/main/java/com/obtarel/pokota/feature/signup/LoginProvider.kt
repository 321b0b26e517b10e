/*
 * login is an extension on BaseActivity, so a provider can start its SDK flow from that activity.
 * Results come back through handleActivityResult, and the outcome is reported through the nullable
 * onSuccess and onError callbacks. Subscriptions go into managedDisposables, which the manager's
 * clear empties.
 */
package com.obtarel.pokota.feature.signup

import android.content.Context
import android.content.Intent
import com.obtarel.pokota.common.BaseActivity
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * 認証プロバイダ: SDK のログイン後に Pokota API で認証し、結果を onSuccess / onError に渡す。
 */
interface LoginProvider<R> {

    class Token(val token: String, val secret: String?)

    val requestCode: Int

    val managedDisposables: CompositeDisposable

    var onSuccess: ((R & Any) -> Unit)?

    var onError: ((Throwable) -> Unit)?

    fun BaseActivity.login()

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun getCurrentToken(context: Context): Single<Token>

    fun Disposable.addDisposable() {
        managedDisposables.add(this)
    }

    fun Disposable.addLocal() {
        managedDisposables.add(this)
    }
}
