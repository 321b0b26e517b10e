package com.obtarel.pokota.common

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.ViewModel
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * [ViewModel] whose lifecycle registration, Rx lifecycle binding and managed disposables
 * are all delegated to a single [LifecycleRxSubscriptionManager].
 */
abstract class LifecycleViewModel @JvmOverloads
constructor(manager: LifecycleRxSubscriptionManager = LifecycleRxSubscriptionManager()) :
        ViewModel(), LifecycleInitable by manager,
        LifecycleProvider<Lifecycle.Event> by manager,
        RxSubscriptionManager by manager
