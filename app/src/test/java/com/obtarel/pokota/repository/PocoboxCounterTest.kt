/*
 * Checks PocoboxCounter's status and count streams while CoinActivity is in front. A pocobox with
 * no collectable count is Expired, and one with zero seconds left is Collectable at once. One with
 * seconds left counts down, but only while the app is in the foreground.
 */
package com.obtarel.pokota.repository

import android.content.ComponentCallbacks2
import com.obtarel.pokota.ScreenFlow
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.entity.Pocobox
import com.obtarel.pokota.feature.coin.CoinActivity
import com.obtarel.pokota.repository.PocoboxCounter.PocoboxStatus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class PocoboxCounterTest {

    private fun pocobox(num: Int, seconds: Int) = Pocobox().apply { collectable_num = num; collectable_seconds = seconds }

    @Test
    fun countsDownInTheForegroundOnlyThenBecomesCollectable() {
        ScreenFlow.signIn(4, "session-yui")
        ScreenFlow.start(CoinActivity::class.java)
        val counter = PocoboxCounter()
        var status: PocoboxStatus? = null
        counter.statusChanges().subscribe { status = it }
        counter.start(pocobox(0, 30))
        assertEquals(PocoboxStatus.Expired, status)
        counter.start(pocobox(1, 0))
        assertEquals(PocoboxStatus.Collectable, status)

        var left = -1L
        counter.countChanges().subscribe { left = it }
        counter.start(pocobox(1, 2))
        assertEquals(PocoboxStatus.CountDown, status)
        // TRIM_MEMORY_UI_HIDDEN sent to the app is expected to pause the countdown, so after 1.5 s
        // in the background the count still reads 2.
        ScreenFlow.app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        assertEquals(PocoboxStatus.Pause, status)
        Thread.sleep(1500)
        waitUntil { true }
        assertEquals(PocoboxStatus.Pause, status)
        assertEquals(2L, left)
        // Bringing CoinActivity back resumes the count, and with 2 s left it ends at Collectable
        // with 0 remaining.
        ScreenFlow.start(CoinActivity::class.java)
        waitUntil { status == PocoboxStatus.Collectable }
        assertEquals(0L, left)
        counter.stop()
    }
}
