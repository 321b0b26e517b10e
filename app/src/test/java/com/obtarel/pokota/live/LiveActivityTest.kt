/*
 * Robolectric tests for the live screen. Before each test the test server is started and reset,
 * and the session is set to user 4. open() has LiveActivity.start build its intent from a
 * throwaway host, then builds the activity from that intent. It waits for the live to load and
 * keeps the controller in `live` so tearDown can destroy it. field() reads private members through
 * a path of names, and row() lays a list out so its rows exist. Tests switch UserSession to user 1
 * to act as the liver, then back.
 */
package com.obtarel.pokota.live

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obtarel.pokota.AppFlow.idleFor
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.R
import com.obtarel.pokota.analysis.event.LiveViewReference
import com.obtarel.pokota.databinding.DialogConfirmPocoKnightBinding
import com.obtarel.pokota.databinding.LiveCommentEditorBinding
import com.obtarel.pokota.databinding.PocoKnightsDialogFragmentBinding
import com.obtarel.pokota.databinding.PocoboxCheckinBinding
import com.obtarel.pokota.databinding.UpdatePocoKnightDialogBinding
import com.obtarel.pokota.databinding.UserProfileDialogBinding
import com.obtarel.pokota.feature.home.HomeActivity
import com.obtarel.pokota.feature.live.GiftPageFragment
import com.obtarel.pokota.feature.live.LiveActivity
import com.obtarel.pokota.feature.live.LiveCommentEditorViewModel
import com.obtarel.pokota.feature.live.LiveFragment
import com.obtarel.pokota.feature.live.LivePlayerService
import com.obtarel.pokota.feature.live.PocoKnightGiftPageFragment
import com.obtarel.pokota.feature.live.PocoboxCheckinDialogFragment
import com.obtarel.pokota.feature.live.UserProfileDialogFragment
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.service.LiveService
import com.obtarel.pokota.net.service.TimelineService
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.stream.firebase.entity.EventListItem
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import pokota.server.PokotaServer

@RunWith(RobolectricTestRunner::class)
class LiveActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Null in tests that never open a live, such as commentAndTagLimits, where tearDown then does
     * nothing.
     */
    private var live: ActivityController<LiveActivity>? = null

    @Before
    fun setUp() {
        PokotaServer.start()
        PokotaServer.reset()
        UserSession(app).run { userId = 4; token = "session-yui" }
    }

    /** Closes the live screen, so it leaves the event bus as it does on a device. */
    @After
    fun tearDown() {
        live?.pause()?.stop()?.destroy()
    }


    private fun open(liveId: String): Pair<LiveActivity, LiveFragment> {
        // The host only gives LiveActivity.start a context; the intent it starts is taken from the
        // host's shadow instead of being launched.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        LiveActivity.start(host, liveId, LiveViewReference.Timeline("test"))
        val intent: Intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(LiveActivity::class.java, intent).setup().also { live = it }.get()
        // The live has loaded once the current fragment's live has a user with a non-empty name.
        waitUntil { activity.currentFragment()?.live?.user?.name?.isNotEmpty() == true }
        return activity to activity.currentFragment()!!
    }

    private fun openKnights(fragment: LiveFragment): Fragment {
        fragment.binding.pocoKnight.performClick()
        // The dialog tagged "poco_knights" exists before its data arrives, so the test waits for
        // its pocoKnightFestival field to be set.
        waitUntil { fragment.childFragmentManager.findFragmentByTag("poco_knights")?.field<Any?>("pocoKnightFestival") != null }
        return fragment.childFragmentManager.findFragmentByTag("poco_knights")!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.field(vararg path: String): T = path.fold(this as Any?) { o, name ->
        generateSequence<Class<*>>(o!!.javaClass) { it.superclass }.mapNotNull { c -> c.declaredFields.firstOrNull { it.name == name } }
                .first().apply { isAccessible = true }.get(o)
    } as T

    /** Lays [this] list out at a fixed size so its rows exist, and returns row [i]. */
    private fun RecyclerView.row(i: Int): View {
        // 1000 by 2000 px, measured exactly, so only rows that fit in that height get view
        // holders.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 2000)
        // The !! fails for a row past the laid-out height.
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun opensLiveAndJoinsAsViewer() {
        val (_, fragment) = open("102")
        assertEquals("まったりラジオ", fragment.live.live.title)
        // Opening live 102 joins user 4 to its viewers on the server.
        waitUntil { PokotaServer.store.lives[102]!!.viewers.contains(4) }
    }

    @Test
    fun theStreamPlaysAndTheLoadingCoverGoes() {
        val (_, fragment) = open("101")
        // The loading cover stays until the player service is running.
        assertEquals(View.VISIBLE, fragment.binding.loadingView.binding.loadingRoot.visibility)
        // Builds the service from the intent the fragment started and delivers one start command,
        // which lets the stream play.
        Robolectric.buildService(LivePlayerService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitUntil { fragment.binding.loadingView.binding.loadingRoot.visibility == View.GONE }
    }

    @Test
    fun onlyTheLiveShownIsJoinedAndSwipingZapsToTheNextOne() {
        val service = RetrofitFactory.instance().create(LiveService::class.java)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // the popular timeline, as Home lists it: 101, then 102
        val lives = RetrofitFactory.instance().create(TimelineService::class.java).timeline("/v1/timelines/popular").blockingGet()
                .run { listOfNotNull(pickuped_live_resource) + live_resources }
        // Opens the pager at index 0, the first of these lives.
        LiveActivity.start(host, 0, lives, LiveViewReference.Timeline("popular"))
        val activity = Robolectric.buildActivity(LiveActivity::class.java, shadowOf(host).nextStartedActivity).setup().also { live = it }.get()
        val first = activity.currentFragment()!!
        waitUntil { first.binding.pocoboxContainer.visibility == View.VISIBLE }
        // After the first page's Pocobox shows, another 500 ms passes. Live 102 must still have no
        // viewer record or Pocobox, so the unshown page has not joined.
        idleFor(500)
        assertFalse(PokotaServer.store.lives[102]!!.viewers.contains(4) || PokotaServer.store.pocoboxes.containsKey(4 to 102))
        // Swiping to page 1 should start both the view of 102 and its Pocobox.
        activity.binding.pager.currentItem = 1
        // the live's fetch (a view) and its Pocobox run side by side
        waitUntil { activity.currentFragment()?.live?.live?.id == "102" && PokotaServer.store.pocoboxes.containsKey(4 to 102) &&
                PokotaServer.store.lives[102]!!.viewers.contains(4) }
        // the page swiped away no longer follows its live's events
        UserSession(app).run { userId = 1; token = "session-mika" }
        listOf("101", "102").forEach { service.sendComment(it, "おやすみ", null).blockingGet() }
        waitUntil { activity.currentFragment()!!.eventAdapter.items().any { it.body.contains("おやすみ") } }
        // The same comment went to both lives, but the first page has stopped receiving events.
        assertFalse(first.eventAdapter.items().any { it.body.contains("おやすみ") })
        // Drains every started service; the last one is the zapping request for live 102.
        val zapping = generateSequence { shadowOf(app).nextStartedService }.last()
        assertEquals(listOf("ACTION_ZAPPING", "102"), listOf(zapping.getStringExtra("action"), (zapping.getSerializableExtra("live") as LiveResource).live.id))
    }

    @Test
    fun hintOpensTheCommentEditorAndASentCommentArrivesAndClosesIt() {
        val (_, fragment) = open("101")
        // The editor's binding is private to the editor view, so it is read by reflection.
        val editor = fragment.binding.commentEditor.field<LiveCommentEditorBinding>("binding")
        assertEquals(View.GONE, editor.root.visibility)
        fragment.binding.commentEditorHint.performClick()
        assertEquals(View.VISIBLE, editor.root.visibility)
        // Opening the editor also gives the input focus.
        assertTrue(editor.commentEditor.hasFocus())
        editor.commentEditor.setText("こんばんは")
        // Tapping the overlay image sends the text.
        editor.overlayImage.performClick()
        // The sent comment comes back as a USER_ACTION event from the live's event stream.
        waitUntil { fragment.eventAdapter.items().any { it.type == EventListItem.EventType.USER_ACTION && it.body.contains("こんばんは") } }
        assertEquals(View.GONE, editor.root.visibility)
    }

    @Test
    fun giftSentWithCoinsLowersCoins() {
        val (activity, _) = open("101")
        activity.showGifts()
        // Waits for more than one gift page, and for at least one to be attached, before moving to
        // page 1.
        waitUntil { (activity.binding.giftPager.adapter?.count ?: 0) > 1 && activity.supportFragmentManager.fragments.any { it is GiftPageFragment } }
        activity.binding.giftPager.currentItem = 1
        // Lets the pager attach the page and mark it visible.
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.filterIsInstance<GiftPageFragment>()
                .first { it.userVisibleHint }
        (page.view as RecyclerView).row(0).performClick()
        // The first gift on that page costs 1 coin, taking the seeded 12000 down to 11999 on the
        // server.
        waitUntil { PokotaServer.store.users[4]!!.coins == 11999 }
        // The coin label follows the server's new balance.
        waitUntil { activity.binding.myCoin.text.toString() == "11999" }
    }

    @Test
    fun userCardFollowsLiver() {
        // Makes sure user 4 is not following live 102's liver, user 2, before the test.
        PokotaServer.store.follows.remove(4 to 2)
        val (_, fragment) = open("102")
        fragment.binding.liveProfileBinding.root.performClick()
        waitUntil { fragment.childFragmentManager.findFragmentByTag("user_profile") != null }
        val card = fragment.childFragmentManager.findFragmentByTag("user_profile") as UserProfileDialogFragment
        val binding = card.field<UserProfileDialogBinding>("binding")
        // the card's header follows the liver once the card has loaded
        waitUntil { binding.headerLayout.performClick(); Thread.sleep(100); PokotaServer.store.follows.contains(4 to 2) }
    }

    @Test
    fun liveFinishingWhileWatchedShowsFinishedWhereTheLiverIsUnfollowedAndTheLiveClosed() {
        val (_, fragment) = open("101")
        // Acts as the liver, user 1, to close live 101 while user 4's screen is open.
        UserSession(app).run { userId = 1; token = "session-mika" }
        RetrofitFactory.instance().create(LiveService::class.java).closelive("101").blockingGet()
        waitUntil { !fragment.live.live.on_air }
        val finish = fragment.binding.liveFinishBinding
        assertEquals(View.VISIBLE, finish.root.visibility)
        // The finish panel shows the liver "みか", 2 comments and 120 hearts for this live.
        assertEquals(listOf("みか", "2", "120"), listOf(finish.finishProfileName.text, finish.field<TextView>("commentCountText").text,
                finish.field<TextView>("heartCountText").text).map { it.toString() })
        // Switches back to the viewer before unfollowing.
        UserSession(app).run { userId = 4; token = "session-yui" }
        finish.finishFollowContainer.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Once unfollowed, the button reads "follow" again.
        waitUntil { finish.finishFollowText.text == app.getString(R.string.follow) }
        assertFalse(PokotaServer.store.follows.contains(4 to 1))
        finish.liveFinishClose.performClick()
        // Closing the finish panel finishes the activity.
        assertTrue(live!!.get().isFinishing)
    }

    @Test
    fun aCommentToALiveThatEndedUnseenLeadsHome() {
        val (_, fragment) = open("101")
        // The live ends in the store without the screen being told, so it still offers to send a
        // comment.
        PokotaServer.store.live("101").onAir = false
        fragment.binding.commentEditor.viewModel.text.value = "こんばんは"
        fragment.binding.commentEditor.send()
        // Scans all queued activity starts for home, since other starts may come first.
        waitUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == HomeActivity::class.java.name } }
    }

    @Test
    fun knightGiftsSendStockWithoutCoinsAndCoinGiftsWithCoins() {
        // the seed's user 4 is a Mini Poco Knight of live 101's liver, with 2 castles in stock
        val (activity, _) = open("101")
        activity.showGifts()
        waitUntil { activity.supportFragmentManager.fragments.any { it is PocoKnightGiftPageFragment && it.view != null } }
        val page = activity.supportFragmentManager.fragments.filterIsInstance<PocoKnightGiftPageFragment>().single()
        // The two stock rows are the castles in stock.
        assertEquals(2, page.view!!.findViewById<RecyclerView>(R.id.stockListView).adapter!!.itemCount)
        page.view!!.findViewById<RecyclerView>(R.id.stockListView).row(0).findViewById<View>(R.id.itemContainer).performClick()
        // Sending from stock lowers the stock from 2 to 1 and leaves the coins at 12000.
        waitUntil { PokotaServer.store.users[4]!!.itemStocks[3] == 1 }
        assertEquals(12000, PokotaServer.store.users[4]!!.coins)
        page.view!!.findViewById<RecyclerView>(R.id.coinListView).row(0).findViewById<View>(R.id.itemContainer).performClick()
        // A coin gift costs 1000 coins (12000 to 11000) and leaves the stock at 1.
        waitUntil { PokotaServer.store.users[4]!!.coins == 11000 }
        assertEquals(1, PokotaServer.store.users[4]!!.itemStocks[3])
    }

    @Test
    fun pocoKnightIsConfirmedOnceItsWholeTextIsSeen() {
        val (_, fragment) = open("101")
        val knights = openKnights(fragment)
        knights.field<PocoKnightsDialogFragmentBinding>("binding").miniPocoKnightButton.performClick()
        // Lets the confirm dialog fragment attach before its binding is read.
        shadowOf(Looper.getMainLooper()).idle()
        // A two-step path: the knights dialog's confirm fragment, then that fragment's binding.
        val confirm = knights.field<DialogConfirmPocoKnightBinding>("confirmPocoKnightDialogFragment", "binding")
        confirm.ok.performClick()
        // Becoming a Mini Poco Knight costs 3333 coins: 12000 - 3333 = 8667.
        waitUntil { PokotaServer.store.users[4]!!.coins == 12000 - 3333 }
    }

    @Test
    fun theLiverSeesTheirPocoKnightsWithoutTheButtonsToBecomeOne() {
        // Opens the live as its liver, user 1.
        UserSession(app).run { userId = 1; token = "session-mika" }
        val (_, fragment) = open("101")
        val knights = openKnights(fragment).field<PocoKnightsDialogFragmentBinding>("binding")
        shadowOf(Looper.getMainLooper()).idle()
        // The liver sees no footer with the join buttons, only the header.
        assertEquals(View.GONE, knights.footer.visibility)
        assertEquals(View.VISIBLE, knights.header.visibility)
    }

    @Test
    fun anUpgradedPocoKnightIsListedOnceAtTheNewRank() {
        // the seed's user 4 (ゆい) is a Mini Poco Knight of live 101's liver, and user 5 (かい) a Normal one
        val (_, fragment) = open("101")
        val knights = openKnights(fragment)
        knights.field<PocoKnightsDialogFragmentBinding>("binding").normalPocoKnightButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The upgrade goes through the update dialog, not the confirm dialog used for a new
        // knight.
        knights.field<UpdatePocoKnightDialogBinding>("updatePocoKnightDialogFragment", "binding").okButton.performClick()
        // Upgrading to Normal costs 11111 coins: 12000 - 11111 = 889.
        waitUntil { PokotaServer.store.users[4]!!.coins == 12000 - 11111 }
        // Reopens the dialog so its lists are reloaded after the upgrade.
        val lists = openKnights(fragment).field<PocoKnightsDialogFragmentBinding>("binding")
        // Reads the name in each row's second child, normal list first, then mini list.
        val names = listOf(lists.normalPocoKnightList, lists.miniPocoKnightList).flatMap { l -> (0 until l.adapter!!.itemCount).map { ((l.row(it) as ViewGroup).getChildAt(1) as TextView).text.toString() } }
        // ゆい now follows かい at the Normal rank and is not listed again; the other six rows have
        // empty names.
        assertEquals(listOf("かい", "ゆい", "", "", "", "", "", ""), names)
    }

    @Test
    fun pocoboxChecksInOnceCollectable() {
        val clock = TestScheduler()
        // Every computation-scheduler timer now runs on this TestScheduler, so the Pocobox
        // countdown moves only when advanceTimeBy is called.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        try {
            val (_, fragment) = open("101")
            waitUntil { fragment.binding.pocoboxContainer.visibility == View.VISIBLE }
            // 61 seconds of scheduler time makes the box collectable; the looper is then idled so
            // the UI updates.
            clock.advanceTimeBy(61, TimeUnit.SECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            fragment.binding.pocoboxIconContainer.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val checkin = fragment.childFragmentManager.fragments.filterIsInstance<PocoboxCheckinDialogFragment>().single()
            checkin.field<PocoboxCheckinBinding>("binding").checkinLayout.performClick()
            // Checking in adds 10 coins: 12000 to 12010.
            waitUntil { PokotaServer.store.users[4]!!.coins == 12010 }
        } finally {
            // Restores the real schedulers even if the test fails, so later tests do not use this
            // clock.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun commentAndTagLimits() {
        // The view model is tested on its own, without a live.
        val vm = LiveCommentEditorViewModel()
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // canSend is observed with a started activity as owner, so its value is set as the text
        // changes.
        vm.canSend.observe(owner, Observer { })
        // A comment may be 1000 characters; 1001 cannot be sent.
        vm.text.value = "あ".repeat(1000)
        assertTrue(vm.canSend.value!!)
        vm.text.value = "あ".repeat(1001)
        assertFalse(vm.canSend.value!!)
        // In tag mode the limit is 15 characters, and 16 gives TAG_LENGTH.
        vm.mode.value = LiveCommentEditorViewModel.Mode.TAG
        vm.text.value = "あ".repeat(15)
        assertTrue(vm.canSend.value!!)
        vm.text.value = "あ".repeat(16)
        assertEquals(LiveCommentEditorViewModel.ValidationError.TAG_LENGTH, vm.validationError.value)
        // The space in "歌 枠" gives TAG_INVALID_CHARACTER.
        vm.text.value = "歌 枠"
        assertEquals(LiveCommentEditorViewModel.ValidationError.TAG_INVALID_CHARACTER, vm.validationError.value)
    }
}
