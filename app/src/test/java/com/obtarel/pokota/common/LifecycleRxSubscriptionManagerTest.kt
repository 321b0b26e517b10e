/*
 * Checks that LifecycleRxSubscriptionManager ends its subscriptions only when the watched activity
 * is destroyed. bindToLifecycle completes the bound stream, and asManaged disposes a plain
 * subscription. After pause and stop both subscriptions must still be attached, which the
 * subject's hasObservers shows.
 */
package com.obtarel.pokota.common

import android.support.v4.app.FragmentActivity
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecycleRxSubscriptionManagerTest {

    @Test
    fun managedSubscriptionsEndWithTheActivity() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val manager = LifecycleRxSubscriptionManager()
        manager.registerLifecycle(controller.get().lifecycle)
        val subject = PublishSubject.create<Int>()
        // test() subscribes an observer that records the completion asserted below.
        val bound = subject.compose(manager.bindToLifecycle<Int>()).test()
        with(manager) { subject.subscribe().asManaged() }

        controller.pause().stop()
        assertTrue(subject.hasObservers())

        controller.destroy()
        bound.assertComplete()
        assertFalse(subject.hasObservers())
    }
}
