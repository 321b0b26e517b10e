/*
 * A fragment base that keeps its Rx subscriptions in one CompositeDisposable and calls
 * clearSubscription on destroy, after the superclass teardown.
 */
package com.obtarel.pokota.common

import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.disposables.CompositeDisposable

open class BaseFragment : RxFragment(), RxSubscriptionManager {

    override val managedDisposables: CompositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        clearSubscription()
    }
}
