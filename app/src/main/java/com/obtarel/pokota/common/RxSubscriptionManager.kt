/*
 * Lets an implementer collect Rx disposables in a CompositeDisposable it supplies, so
 * clearSubscription disposes all of them while the container stays open for new ones.
 */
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

    /**
     * Returns false when the container was already disposed.
     */
    fun manage(vararg disposables: Disposable): Boolean = managedDisposables.addAll(*disposables)

    fun addDisposable(vararg disposables: Disposable): Boolean = managedDisposables.addAll(*disposables)

    fun Disposable.manage(): Boolean = asManaged()

    fun Disposable.addDisposable(): Boolean = asManaged()
}
