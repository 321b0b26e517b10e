package com.obtarel.pokota.application

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.ViewGroup
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.R
import com.obtarel.pokota.ScreenFlow
import com.obtarel.pokota.ScreenFlow.app
import com.obtarel.pokota.ScreenFlow.store
import com.obtarel.pokota.common.NetworkStateBroadcastReceiver
import com.obtarel.pokota.feature.coin.CoinActivity
import com.obtarel.pokota.feature.signup.SignupActivity
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.widget.InAppNotificationView
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pokota.server.PokotaServer

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class ApiErrorRoutingTest {

    /**
     * Reads the message that Robolectric's shadow recorded for the dialog.
     */
    private fun messageOf(dialog: AlertDialog) = shadowOf(dialog).message.toString()

    @Test
    fun anUnknownSessionIsClearedAndLeadsToSignup() {
        ScreenFlow.signIn(4, "session-unknown")
        ScreenFlow.start(CoinActivity::class.java)
        var next: Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(SignupActivity::class.java.name, next!!.component!!.className)
        // Checking isAuthorized as well catches a route to signup that leaves the stale token
        // stored.
        assertFalse(UserSession(app).isAuthorized)
    }

    @Test
    fun maintenanceShowsItsReasonAndForceUpdateLeadsToTheStore() {
        ScreenFlow.signIn(4, "session-yui")
        store.maintenance = true
        ScreenFlow.start(CoinActivity::class.java)
        waitUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("メンテナンス中です", messageOf(ShadowDialog.getLatestDialog() as AlertDialog))

        store.maintenance = false
        store.forceUpdate = true
        ScreenFlow.start(CoinActivity::class.java)
        // The condition checks both isShowing and the message, because until the new dialog
        // appears the latest one can still be the maintenance dialog.
        waitUntil { (ShadowDialog.getLatestDialog() as AlertDialog).let { it.isShowing && messageOf(it) == "アプリを更新してください" } }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The positive button must start an intent whose data is the store URL from resources.
        assertEquals(app.getString(R.string.play_store_url), shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun otherErrorsAreShownAsInAppNotificationsOneAtATime() {
        ScreenFlow.signIn(4, "session-yui")
        PokotaServer.stop()
        // Counts the InAppNotificationView children attached directly to the activity's decor
        // view.
        fun shown(activity: Activity) = (activity.window.decorView as ViewGroup).let { d -> (0 until d.childCount).count { d.getChildAt(it) is InAppNotificationView } }
        val first = ScreenFlow.start(CoinActivity::class.java)
        waitUntil { shown(first) == 1 }
        val second = ScreenFlow.start(CoinActivity::class.java)
        // waitUntil { true } only idles the main looper once.
        waitUntil { true }
        Thread.sleep(500)
        // The real sleep lets the second activity's failed request come back, and one second of
        // looper time passes; the second notification must still be held back while the first one
        // shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, shown(second))
        // Four more seconds of looper time let the first notification go; the second then appears
        // on its own activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        waitUntil { shown(first) == 0 && shown(second) == 1 }
        PokotaServer.start()
    }

    @Test
    fun aConnectivityChangeIsPostedOnTheEventBus() {
        val received = mutableListOf<NetworkStateBroadcastReceiver.NetworkStateChanged>()
        // An anonymous object with a @Subscribe method is enough for EventBus to find the handler.
        val subscriber = object {
            @Subscribe
            fun onEvent(event: NetworkStateBroadcastReceiver.NetworkStateChanged) { received.add(event) }
        }
        EventBus.getDefault().register(subscriber)
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Idling the main looper delivers the broadcast to the app's receiver, and the event that
        // receiver posts.
        shadowOf(Looper.getMainLooper()).idle()
        // The subscriber is unregistered before the asserts, so it is gone even if an assert
        // fails.
        EventBus.getDefault().unregister(subscriber)
        // Exactly one event is expected for one broadcast.
        assertEquals(1, received.size)
        assertTrue(received[0].isConnected)
    }
}
