/*
 * Gives implementers lifecycle-bound Rx helpers that all go through one shared lifecycleManager.
 */
package com.obtarel.pokota.common

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.ViewModel
import android.databinding.ViewDataBinding
import com.trello.rxlifecycle2.LifecycleTransformer
import io.reactivex.disposables.Disposable

interface ViewModelBindable<B : ViewDataBinding, out VM : ViewModel> {

    val lifecycleManager: LifecycleRxSubscriptionManager

    fun <T> bindUntilEvent(event: Lifecycle.Event): LifecycleTransformer<T> = lifecycleManager.bindUntilEvent<T>(event)

    /**
     * Registers the receiver Disposable with lifecycleManager, then returns that manager so
     * callers can chain further calls.
     */
    fun Disposable.asManaged(): LifecycleRxSubscriptionManager {
        lifecycleManager.manage(this)
        return lifecycleManager
    }
}
