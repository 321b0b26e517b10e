/*
 * A base activity that owns the CompositeDisposable for RxSubscriptionManager and calls
 * clearSubscription after the framework's own onDestroy has run.
 */
package com.obtarel.pokota.common

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import io.reactivex.disposables.CompositeDisposable

open class BaseActivity : RxAppCompatActivity(), RxSubscriptionManager {

    override val managedDisposables: CompositeDisposable = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        clearSubscription()
    }
}
