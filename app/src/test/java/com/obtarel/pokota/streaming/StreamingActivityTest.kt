/*
 * Robolectric tests that drive StreamingActivity and StreamingService through their views and
 * check the results in the UI, in the service and in PokotaServer's store, which the tests read
 * and change directly. setUp starts and resets the server and signs in user 1. It then creates the
 * service and registers its binder before the activity is set up, and waits until the activity
 * holds that service. Most tests begin with startLive, which presses start and returns user 1's
 * one on-air live. Dialog tests idle the main looper after each click so that fragment
 * transactions commit before the dialogs are looked up.
 */
package com.obtarel.pokota.streaming

import android.arch.lifecycle.ProcessLifecycleOwnerInitializer
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.support.v4.app.DialogFragment
import android.support.v7.widget.RecyclerView
import android.view.View
import com.obtarel.pokota.AppFlow.field
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.databinding.SelectShareAccountBinding
import com.obtarel.pokota.extention.pref
import com.obtarel.pokota.feature.streaming.FilterSelectorMenuDialogViewModel
import com.obtarel.pokota.feature.streaming.FilterType
import com.obtarel.pokota.feature.streaming.SelectShareAccountFragment
import com.obtarel.pokota.feature.streaming.ShareDescriptionDialogFragment
import com.obtarel.pokota.feature.streaming.StreamingActivity
import com.obtarel.pokota.feature.streaming.StreamingPref
import com.obtarel.pokota.feature.streaming.StreamingService
import com.obtarel.pokota.feature.streaming.TwitterSelectDialogFragment
import com.obtarel.pokota.feature.streaming.VideoSource
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.LiveService
import com.obtarel.pokota.pref.UserSession
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import pokota.server.PokotaServer
import pokota.server.Store

@RunWith(RobolectricTestRunner::class)
class StreamingActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var serviceController: ServiceController<StreamingService>
    private val service get() = serviceController.get()
    private lateinit var controller: ActivityController<StreamingActivity>
    private val activity get() = controller.get()

    @Before
    fun setUp() {
        PokotaServer.start()
        PokotaServer.reset()
        // as a device does at the app's start (Robolectric installs no manifest provider)
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        // startLive looks up lives by userId 1, so the signed-in user here must stay 1.
        UserSession(app).run { userId = 1; token = "session-mika" }
        // The service is created and its binder is registered with the shadow application before
        // setup() runs the activity's onCreate to onResume, so a bind to this component gets this
        // binder; otherwise activity.service would stay null.
        serviceController = Robolectric.buildService(StreamingService::class.java).create()
        val binder = service.onBind(Intent(app, StreamingService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, StreamingService::class.java), binder)
        controller = Robolectric.buildActivity(StreamingActivity::class.java).setup()
        waitUntil { activity.service != null }
    }

    @After
    fun tearDown() {
        // This undoes the computation scheduler handler that heartbeatEveryMinute installs, so
        // later tests get the normal scheduler.
        RxJavaPlugins.reset()
        // runCatching lets teardown go on to destroy the service even when closing the activity
        // fails, for example after closeEndsLive has already finished it.
        runCatching { controller.pause().stop().destroy() }
        serviceController.destroy()
    }


    /**
     * textDuration serves as the start button. single() throws unless exactly one live of user 1
     * is on air.
     */
    private fun startLive(title: String = "朝の配信"): Store.Live {
        activity.binding.editComment.setText(title)
        activity.binding.textDuration.performClick()
        waitUntil { activity.viewModel.state.value == StreamingService.StreamingState.STREAMING }
        return PokotaServer.store.lives.values.single { it.userId == 1 && it.onAir }
    }

    /**
     * single() throws when there are zero or several fragments of type T, which is why
     * chooseShareAccounts uses last() for the second selector.
     */
    private inline fun <reified T> dialog(): T = activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun RecyclerView.itemAt(position: Int): View {
        // RecyclerView creates view holders only after layout, so without this 1080x1920 pass
        // findViewHolderForAdapterPosition gives null and the !! throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun DialogFragment.row(position: Int) = dialog!!.findViewById<RecyclerView>(R.id.recyclerView).itemAt(position)

    @Test
    fun startCreatesLiveAndPublishes() {
        val live = startLive()
        assertEquals("朝の配信", live.title)
        assertFalse(live.radio)
        assertEquals(live.id.toString(), activity.viewModel.liveResource.value!!.live.id)
        assertTrue(service.getRecorder().isPublishing)
        // the front camera's picture is encoded mirrored
        assertEquals(-1f, service.getRecorder().field<VideoSource>("videoSource").encoderTransform[0])
    }

    @Test
    fun heartbeatEveryMinute() {
        // The handler is set before startLive so the heartbeat timer runs on this scheduler, where
        // time passes only when the test advances it.
        val scheduler = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { scheduler }
        val live = startLive()
        assertEquals(null, live.heartbeatAt)
        // Each poll moves virtual time forward by 60 seconds until the server records a heartbeat.
        waitUntil { scheduler.advanceTimeBy(60, TimeUnit.SECONDS); live.heartbeatAt != null }
    }

    @Test
    fun viewerCommentShown() {
        val live = startLive()
        // The stored session becomes user 4 before the request, so the comment does not come from
        // user 1.
        UserSession(app).run { userId = 4; token = "session-yui" }
        // blockingGet waits for the server's reply, so the comment is stored before the activity
        // is polled for it.
        RetrofitFactory.instance().create(LiveService::class.java).sendComment(live.id.toString(), "がんばって", null).blockingGet()
        waitUntil { activity.eventAdapter.items().any { it.body.contains("がんばって") } }
    }

    @Test
    fun closeEndsLive() {
        val live = startLive()
        activity.binding.closeButton.performClick()
        waitUntil { !live.onAir }
        assertTrue(activity.isFinishing)
        assertEquals(StreamingService.StreamingState.CLOSED, service.getState())
    }

    @Test
    fun backgroundAndForegroundReachServer() {
        val live = startLive()
        controller.pause().stop()
        // This advances the main looper's clock by one second, so tasks posted with a delay up to
        // then run after stop.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        waitUntil { live.background }
        controller.start().resume()
        waitUntil { !live.background }
    }

    @Test
    fun chooseShareAccounts() {
        // The next Twitter login returns account 77 with screen name mika_tw. Both picks below
        // expect this account at row 1.
        TwitterAuthClient.setNextSession(TwitterSession(TwitterAuthToken("token", "secret"), 77L, "mika_tw"))
        activity.binding.textSubtitle.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = dialog<SelectShareAccountFragment>()
        val rows = fragment.field<SelectShareAccountBinding>("binding")
        rows.statusContainer.performClick() // live start
        shadowOf(Looper.getMainLooper()).idle()
        val select = dialog<TwitterSelectDialogFragment>()
        select.row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(77L, activity.viewModel.liveStartAccount.value!!.id)

        rows.rowContainer.performClick() // live tag
        shadowOf(Looper.getMainLooper()).idle()
        dialog<ShareDescriptionDialogFragment>().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(StreamingPref().hasDisplayedShareDescription)
        // last() takes the newest selector, whereas dialog() would fail if the first selector were
        // still registered.
        val tagSelect = activity.supportFragmentManager.fragments.filterIsInstance<TwitterSelectDialogFragment>().last()
        tagSelect.row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("mika_tw", activity.viewModel.liveTagAccount.value!!.screen_name)
    }

    @Test
    fun pickFilter() {
        activity.binding.imageBadge.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val menu = dialog<com.obtarel.pokota.feature.streaming.FilterSelectorMenuDialogFragment>()
        menu.dialog!!.findViewById<RecyclerView>(R.id.presetList).itemAt(1).performClick()
        menu.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // of(activity) gets the view model stored under the activity's key, so this reads the
        // menu's selection only if the menu used the same activity scope.
        val filters = android.arch.lifecycle.ViewModelProviders.of(activity).get(FilterSelectorMenuDialogViewModel::class.java)
        assertTrue(filters.selectedPreset.value is FilterType.ECO)
        // Picking row 1 is expected to give both the ECO preset and the stored index 1.
        assertEquals(1, PokotaApplication.instance.pref.getInt("selected_preset_preference", -1))
    }

    @Test
    fun titleOver22CharactersDisablesStart() {
        // 23 characters is one more than the 22 allowed, so start is disabled. A click then leaves
        // the state PREPARED, and 22 characters enables start again.
        activity.binding.editComment.setText("あ".repeat(23))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.binding.textDuration.isEnabled)
        activity.binding.textDuration.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(StreamingService.StreamingState.PREPARED, service.getState())
        activity.binding.editComment.setText("あ".repeat(22))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.binding.textDuration.isEnabled)
    }

    @Test
    fun backgroundCallsOnlyWhileStreamingAndOnce() {
        // These calls come before any live exists and must not mark anything on the server.
        service.enterBackground()
        service.enterForeground()
        val live = startLive()
        service.enterBackground()
        waitUntil { live.background }
        // The flag is cleared so that a second background request would show up by setting it
        // again.
        live.background = false
        service.enterBackground()
        // The sleep and the idle give a repeated request time to arrive. The flag staying false
        // shows that enterBackground sent nothing while already in the background.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(live.background)
        // Setting the flag to true means only the foreground call can clear it.
        live.background = true
        service.enterForeground()
        waitUntil { !live.background }
    }
}
