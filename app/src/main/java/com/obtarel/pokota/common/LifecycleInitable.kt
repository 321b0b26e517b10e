/*
 * Lets an object receive a Lifecycle through one registration call.
 */
package com.obtarel.pokota.common

import android.arch.lifecycle.Lifecycle

// Lifecycle に購読の寿命を結びつけられるもの (LifecycleRxSubscriptionManager, LifecycleViewModel)
interface LifecycleInitable {
    fun registerLifecycle(lifecycle: Lifecycle)
}
