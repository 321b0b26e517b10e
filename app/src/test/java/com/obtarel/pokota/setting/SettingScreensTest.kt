/*
 * Covers setting screens as user 1 against the test store: logout, unblocking, the item search
 * switch and the holiday ticket flow. The holiday tests share two helpers. loaded() waits for the
 * view model's ticket response. useTicket() follows the fragment tagged dialog from
 * SelectDateDialogFragment to UseHolidayTicketDialogFragment and confirms, so a date must be
 * offered before the second dialog can appear.
 */
package com.obtarel.pokota.setting

import android.support.v4.app.FragmentActivity
import com.obtarel.pokota.AppFlow.field
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.ScreenFlow
import com.obtarel.pokota.ScreenFlow.app
import com.obtarel.pokota.ScreenFlow.confirm
import com.obtarel.pokota.ScreenFlow.row
import com.obtarel.pokota.ScreenFlow.start
import com.obtarel.pokota.ScreenFlow.store
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.databinding.SelectDateDialogFragmentBinding
import com.obtarel.pokota.feature.setting.BlockListActivity
import com.obtarel.pokota.feature.setting.HolidayTicketActivity
import com.obtarel.pokota.feature.setting.HolidayTicketViewModel
import com.obtarel.pokota.feature.setting.ItemSearchActivity
import com.obtarel.pokota.feature.setting.SelectDateDialogFragment
import com.obtarel.pokota.feature.setting.SettingActivity
import com.obtarel.pokota.feature.setting.UseHolidayTicketDialogFragment
import com.obtarel.pokota.feature.setting.adapter.BlockListAdapter
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.preference.PokotaPreference
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import pokota.server.Store

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class SettingScreensTest {

    @Before
    fun setUp() = ScreenFlow.signIn(1, "session-mika")

    @Test
    fun logoutReturnsToSplash() {
        val activity = start(SettingActivity::class.java)
        // seventhItem acts as the logout row here; after confirming, the next started activity's
        // class name must end with SplashActivity.
        activity.binding.seventhItem.root.performClick()
        confirm()
        waitUntil { shadowOf(app).nextStartedActivity?.component?.className?.endsWith("SplashActivity") == true }
        // Logout must clear both the local UserSession and the store's entry for this session
        // token.
        assertFalse(UserSession(app).isAuthorized)
        assertFalse(store.sessions.containsKey("session-mika"))
    }

    @Test
    fun unblockFromTheBlockList() {
        val activity = start(BlockListActivity::class.java)
        // Row 0 of the block list is expected to be user 6 blocked by user 1; tapping its button
        // must remove that pair and empty the activity's users.
        val holder = activity.binding.listView.row(0) as BlockListAdapter.ViewHolder
        holder.binding.blockButton.performClick()
        waitUntil { !store.blocks.contains(1 to 6) }
        waitUntil { activity.users.isEmpty() }
    }

    @Test
    fun itemSearchSettingIsSaved() {
        // setup() on the Robolectric controller creates, starts and resumes the activity, and the
        // test holds the controller so it can tear the activity down later.
        val controller = Robolectric.buildActivity(ItemSearchActivity::class.java).setup()
        // Turning the switch on is expected to open an AlertDialog, and choosing list item 1 is
        // expected to turn useCoin on and set pokoMonCoinCost to 500.
        controller.get().findViewById<android.widget.CompoundButton>(com.obtarel.pokota.R.id.switchView).performClick()
        (ShadowDialog.getLatestDialog() as android.support.v7.app.AlertDialog).listView.let { it.performItemClick(null, 1, it.getItemIdAtPosition(1)) }
        // The main looper is idled and the activity is paused, stopped and destroyed before the
        // preferences are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()
        assertTrue(PokotaPreference(app).useCoin)
        assertEquals(500, PokotaPreference(app).pokoMonCoinCost)
    }

    private fun loaded(activity: HolidayTicketActivity) =
        waitUntil { activity.field<HolidayTicketViewModel>("viewModel").holidayTicketResponse.value != null }

    private fun useTicket(activity: FragmentActivity) {
        waitUntil { activity.supportFragmentManager.findFragmentByTag("dialog") is SelectDateDialogFragment }
        val select = activity.supportFragmentManager.findFragmentByTag("dialog") as SelectDateDialogFragment
        // Tapping messageText in the date dialog is expected to replace it with the use dialog
        // under the same tag, whose positive button spends the ticket.
        select.field<SelectDateDialogFragmentBinding>("binding").messageText.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("dialog") is UseHolidayTicketDialogFragment }
        (activity.supportFragmentManager.findFragmentByTag("dialog") as UseHolidayTicketDialogFragment).binding.positiveButton.performClick()
    }

    @Test
    fun holidayTicketUsedForToday() {
        val activity = start(HolidayTicketActivity::class.java)
        loaded(activity)
        activity.binding.ticketButton.performClick()
        useTicket(activity)
        waitUntil { store.users[1]!!.holidayUsed.contains(Store.today()) }
        // After one use today, user 1 is expected to hold 1 holidayTickets.
        assertEquals(1, store.users[1]!!.holidayTickets)
    }

    @Test
    fun aDayAlreadyOffIsNotOffered() {
        // With today already in holidayUsed, the date offered is expected to be tomorrow, leaving
        // 2 used days.
        store.users[1]!!.holidayUsed.add(Store.today())
        val activity = start(HolidayTicketActivity::class.java)
        loaded(activity)
        activity.binding.ticketButton.performClick()
        useTicket(activity)
        val tomorrow: LocalDate = Store.today().plusDays(1)
        waitUntil { store.users[1]!!.holidayUsed.contains(tomorrow) }
        assertEquals(2, store.users[1]!!.holidayUsed.size)
    }
}
