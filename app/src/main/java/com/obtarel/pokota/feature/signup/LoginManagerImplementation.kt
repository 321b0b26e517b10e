/*
 * Gathers login providers and routes every registered provider's results and errors into two
 * shared PublishSubjects, so one subscriber sees outcomes from all providers.
 */
package com.obtarel.pokota.feature.signup

import io.reactivex.subjects.PublishSubject

/**
 * 新しく認証のプロバイダを追加する場合に LoginProvider を継承するクラスを作成し、その providers 変数に登録すること。
 */
class LoginManagerImplementation<R> : PokotaLoginManager<R> {
    override val providers: MutableList<LoginProvider<R>> = mutableListOf()
    override val onLoginSucceed: PublishSubject<R> = PublishSubject.create()
    override val onLoginError: PublishSubject<Throwable> = PublishSubject.create()

    /**
     * Only providers passed through here get their callbacks wired to the subjects; PublishSubject
     * delivers only events emitted after subscription.
     */
    fun addProvider(provider: LoginProvider<R>) {
        provider.onSuccess = { onLoginSucceed.onNext(it) }
        provider.onError = { onLoginError.onNext(it) }
        providers.add(provider)
    }
}
