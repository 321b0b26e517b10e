package com.obtarel.pokota.common

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

interface RxSubscriptionManager {

    val managedDisposables: CompositeDisposable

    fun clearSubscription() {
        managedDisposables.clear()
    }

    fun Disposable.asManaged(): Boolean {
        return managedDisposables.add(this)
    }

    fun manage(disposable: Disposable): Boolean = disposable.asManaged()

    fun addDisposable(disposable: Disposable): Boolean = disposable.asManaged()

    fun Disposable.manage(): Boolean = asManaged()

    fun Disposable.addDisposable(): Boolean = asManaged()
}
