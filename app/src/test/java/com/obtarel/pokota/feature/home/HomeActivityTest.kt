/*
 * Exercises the home screen and what it leads to: timeline tabs with paging, row clicks and long
 * presses, the banner carousel, the daily login bonus, the launch popup and a minor's birthday
 * registration. Each test starts from AppFlow.reset and a default sign-in, which the tests treat
 * as user 1. A test may seed the server's store first, then launches or starts an activity and
 * polls with waitUntil until the screen or the store reflects the action. Consecutive dialogs
 * share the fragment tag dialog and are handled one at a time through tap. Fragment state is read
 * by field name through field.
 */
package com.obtarel.pokota.feature.home

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.support.v4.app.FragmentManager
import android.webkit.CookieManager
import android.widget.ImageView
import com.obtarel.pokota.AppFlow
import com.obtarel.pokota.AppFlow.app
import com.obtarel.pokota.AppFlow.field
import com.obtarel.pokota.AppFlow.idleFor
import com.obtarel.pokota.AppFlow.launch
import com.obtarel.pokota.AppFlow.next
import com.obtarel.pokota.AppFlow.start
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.WebViewActivity
import com.obtarel.pokota.databinding.BannerBaseBinding
import com.obtarel.pokota.databinding.HomeBinding
import com.obtarel.pokota.databinding.RegisterBirthdayBaseBinding
import com.obtarel.pokota.databinding.SwipeRecyclerBinding
import com.obtarel.pokota.feature.ageScreening.ConfirmBirthdayDialogFragment
import com.obtarel.pokota.feature.ageScreening.ParentalConsentDialogFragment
import com.obtarel.pokota.feature.ageScreening.RegisterBirthdayActivity
import com.obtarel.pokota.feature.ageScreening.SpinnerDatePickerDialogFragment
import com.obtarel.pokota.feature.launch_popup_banner.LaunchPopupBannerActivity
import com.obtarel.pokota.feature.live.LiveActivity
import com.obtarel.pokota.feature.search.SearchActivity
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.realm.entity.TimelineConfiguration
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pokota.server.PokotaServer
import pokota.server.Store

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class HomeActivityTest {

    @Before
    fun setUp() {
        AppFlow.reset()
        AppFlow.signIn()
    }

    /**
     * Waits until the fragment tagged dialog is of the given type, then runs click on it. Because
     * the tag is shared, this is how consecutive dialogs are told apart.
     */
    private fun <T> FragmentManager.tap(type: Class<T>, click: (T) -> Unit) {
        waitUntil { type.isInstance(findFragmentByTag("dialog")) }
        click(type.cast(findFragmentByTag("dialog")))
    }

    /**
     * Clears the two login bonus dialogs in order, first the check-in and then the coin dialog.
     */
    private fun FragmentManager.passLoginBonus() {
        tap(LoginBonusCheckinDialogFragment::class.java) { it.binding.root.performClick() }
        tap(GetLoginBonusCoinDialogFragment::class.java) { it.binding.closeButton.performClick() }
    }

    /**
     * Adds count on-air lives with ids from 1000 upward, all owned by user 2, and all marked radio
     * or all not radio according to the radio argument.
     */
    private fun addLives(count: Int, radio: Boolean) = with(PokotaServer.store) {
        repeat(count) { i -> (1000 + i).let { lives[it] = Store.Live(it, 2, "live $it").apply { onAir = true; this.radio = radio } } }
    }

    private fun HomeActivity.tab(key: String): TimelineFragment {
        val binding = field<HomeBinding>("binding")
        // Tab positions follow the order popular, new, radio, tags. An unknown key gives index -1,
        // getTabAt returns null and the !! throws.
        binding.tabLayout.getTabAt(listOf("popular", "new", "radio", "tags").indexOf(key))!!.select()
        // Only a resumed fragment whose configuration key matches counts, so fragments of other
        // tabs, or ones not yet resumed, are skipped.
        fun find() = supportFragmentManager.fragments.filterIsInstance<TimelineFragment>().firstOrNull {
            it.isResumed && (it.arguments!!.getSerializable("timeline_configuration") as TimelineConfiguration).key == key
        }
        waitUntil { find() != null }
        return find()!!
    }

    private fun TimelineFragment.lives() = field<List<LiveResource>>("liveResources")

    /**
     * Scrolls far past the end in one step to reach the last row.
     */
    private fun TimelineFragment.scrollToEnd() = field<SwipeRecyclerBinding>("binding").recyclerView.run { scrollBy(0, 100_000) }

    @Test
    fun aTabPagesByPage() {
        addLives(25, radio = true)
        launch()
        val radio = (next() as HomeActivity).tab("radio")
        // The first page holds 20 of the 25 lives; more appear only after scrolling.
        waitUntil { radio.lives().size == 20 }
        radio.scrollToEnd()
        waitUntil { radio.lives().size > 20 }
    }

    @Test
    fun aTabPagesByMaxId() {
        addLives(25, radio = false)
        launch()
        val new = (next() as HomeActivity).tab("new")
        waitUntil { new.lives().size == 20 }
        new.scrollToEnd()
        waitUntil { new.lives().size > 20 }
        val ids = new.lives().map { it.live.id.toInt() }
        // Paging by max id must neither repeat a live nor break the newest-first order, so the ids
        // must be distinct and descending.
        assertEquals(ids.distinct().sortedDescending(), ids)
    }

    @Test
    fun aRowOpensItsLiveAndALongPressFollowsItsLiver() {
        // Removes the pair (1, 2) from follows so the test can watch it come back after the long
        // press.
        PokotaServer.store.follows.remove(1 to 2)
        launch()
        val radio = (next() as HomeActivity).tab("radio")
        val list = radio.field<SwipeRecyclerBinding>("binding").recyclerView
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // an on-air live with few comments lights the left (lowest) of the three speed bars only
        assertEquals(listOf(true, false, false), listOf(R.id.leftCommentSpeedImageView, R.id.centerCommentSpeedImageView, R.id.rightCommentSpeedImageView).map { row.findViewById<ImageView>(it).isActivated })
        row.performClick()
        assertEquals(LiveActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        row.performLongClick()
        waitUntil { ShadowDialog.getShownDialogs().any { it is AlertDialog } }
        // Item 1 of the latest AlertDialog is the follow action, as the wait on follows below
        // confirms.
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().last().listView.run { performItemClick(null, 1, 1) }
        waitUntil { PokotaServer.store.follows.contains(1 to 2) }
    }

    private fun launchToBanners(): BannerBaseBinding {
        launch()
        val list = (next() as HomeActivity).tab("popular").field<SwipeRecyclerBinding>("binding").recyclerView
        // The first row of the popular tab is the banner holder once banners have loaded.
        waitUntil { list.findViewHolderForAdapterPosition(0) is TimelineListRecyclerAdapter.BannerViewHolder }
        return (list.findViewHolderForAdapterPosition(0) as TimelineListRecyclerAdapter.BannerViewHolder).binding
    }

    @Test
    fun theBannerCarouselGoesOnFromTheLastBannerToTheFirst() {
        val dots = launchToBanners().bannerPageContainer
        // The selected dot is the only one drawn from banner_pager_dot_selected; single fails if
        // none or several are selected.
        fun selectedDot() = (0 until dots.childCount).single { shadowOf((dots.getChildAt(it) as ImageView).drawable).createdFromResId == R.drawable.banner_pager_dot_selected }
        // Each poll advances the main looper by 100 ms, for up to 12 s, so the carousel's timed
        // moves run: dot 0, then dot 1, then back to 0 after the last banner.
        listOf(0, 1, 0).forEach { dot -> waitUntil(12_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); selectedDot() == dot } }
    }

    @Test
    fun aBannerOpensItsPageWithTheSessionCookie() {
        launchToBanners().bannerList.getChildAt(0).performClick()
        assertTrue(next() is WebViewActivity)
        // The page opened for the banner must receive the cookie of the signed-in session.
        waitUntil { CookieManager.getInstance().getCookie("http://127.0.0.1:18080/festivals/1").orEmpty().contains("_pokota_session=session-mika") }
    }

    @Test
    fun thePopularTabListsItsPickupLiveOnceAtTheSecondPlace() {
        launch()
        val popular = (next() as HomeActivity).tab("popular")
        waitUntil { popular.lives().isNotEmpty() }
        // The pickup live 101 is listed exactly once, in second place after 102.
        assertEquals(listOf("102", "101"), popular.lives().map { it.live.id })
    }

    @Test
    fun bottomBarOpensSearch() {
        val home = start(Intent(app, HomeActivity::class.java))
        home.findViewById<android.view.View>(com.obtarel.pokota.R.id.searchButton).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDailyBonusOfTheStreaksDayIsShownAndGiven() {
        // A bonus taken yesterday with a 3-day streak sets up the next day of that streak.
        val me = PokotaServer.store.users[1]!!.apply { bonusDate = Store.today().minusDays(1); bonusDays = 3 }
        val coins = me.coins
        val fm = (start(Intent(app, HomeActivity::class.java)) as HomeActivity).supportFragmentManager
        fm.tap(LoginBonusCheckinDialogFragment::class.java) { it.binding.root.performClick() }
        fm.tap(GetLoginBonusCoinDialogFragment::class.java) {
            // The coin dialog shows 20, and closing it must add exactly those 20 coins to the
            // user.
            assertEquals("20", it.binding.getCoinButton.text.toString())
            it.binding.closeButton.performClick()
        }
        assertEquals(coins + 20, me.coins)
    }

    @Test
    fun launchPopupIsNotShownTwiceWithinTheHour() {
        (start(Intent(app, HomeActivity::class.java)) as HomeActivity).supportFragmentManager.passLoginBonus()
        // On the first start, passing the bonus dialogs opens the launch popup.
        assertTrue(next() is LaunchPopupBannerActivity)
        start(Intent(app, HomeActivity::class.java))
        // A second start within the same hour, given 1.5 s to run, must start no activity at all.
        idleFor(1500)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aMinorRegistersWithConsentAndIsToldOfTheLiveRestriction() {
        val register = start(Intent(app, RegisterBirthdayActivity::class.java)) as RegisterBirthdayActivity
        val fm = register.supportFragmentManager
        val binding = register.field<RegisterBirthdayBaseBinding>("binding")
        binding.birthdayTextArea.performClick()
        fm.tap(SpinnerDatePickerDialogFragment::class.java) {
            // DatePicker months start at 0, so (2015, 4, 1) is 1 May 2015, which the server stores
            // as 2015-05-01.
            it.binding.birthdayPicker.updateDate(2015, 4, 1)
            it.binding.okButton.performClick()
        }
        binding.nextButton.performClick()
        fm.tap(ConfirmBirthdayDialogFragment::class.java) { it.binding.textOk.performClick() }
        // A minor is asked for parental consent, which the test ticks and confirms.
        fm.tap(ParentalConsentDialogFragment::class.java) {
            it.binding.checkBox.isChecked = true
            it.binding.ok.performClick()
        }
        val home = next() as HomeActivity
        assertEquals("2015-05-01", PokotaServer.store.birthdays[1])
        home.supportFragmentManager.passLoginBonus()
        assertTrue(next() is LaunchPopupBannerActivity)
        // The empty click only waits for the live restriction dialog to appear after the popup.
        home.supportFragmentManager.tap(LiveRestrictionDialogFragment::class.java) {}
    }
}
