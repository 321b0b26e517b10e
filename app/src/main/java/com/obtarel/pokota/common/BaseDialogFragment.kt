/*
 * Dialog fragment base whose subscriptions gather in one composite, disposed when the fragment is
 * destroyed.
 */
package com.obtarel.pokota.common

import com.trello.rxlifecycle2.components.support.RxDialogFragment
import io.reactivex.disposables.CompositeDisposable

open class BaseDialogFragment : RxDialogFragment(), RxSubscriptionManager {
    override val managedDisposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        // clear, unlike dispose, keeps the composite usable for later additions.
        managedDisposables.clear()
    }
}
