/*
 * The default methods dispatch by request code. login runs the first provider whose requestCode
 * equals the type's value and does nothing when none matches. Each activity result and clear call
 * goes to every provider.
 */
package com.obtarel.pokota.feature.signup

import android.content.Intent
import com.obtarel.pokota.common.BaseActivity
import io.reactivex.subjects.PublishSubject

/**
 * 登録された LoginProvider のログインを呼び分け、結果を onLoginSucceed / onLoginError に流す。
 */
interface PokotaLoginManager<R> {

    /**
     * Each value doubles as the activity request code, so a provider is found only if its
     * requestCode reports one of these numbers.
     */
    enum class ProviderType(val value: Int) {
        TWITTER(140),
        LINE(141),
        GOOGLE(142);

        val requestCode: Int
            get() = value
    }

    val providers: MutableList<LoginProvider<R>>

    val onLoginSucceed: PublishSubject<R>

    val onLoginError: PublishSubject<Throwable>

    fun login(activity: BaseActivity, type: ProviderType) {
        providers.firstOrNull { it.requestCode == type.requestCode }?.run { activity.login() }
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        providers.forEach { it.handleActivityResult(requestCode, resultCode, data) }
    }

    fun clear() {
        providers.forEach { it.managedDisposables.clear() }
    }
}
