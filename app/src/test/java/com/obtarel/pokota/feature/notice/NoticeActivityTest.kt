/*
 * Checks the notice screen in two ways. First, the tab on show must clear its badge once its
 * notices are marked read. Second, tapping a notice must start the screen its link names. Tests
 * reach the information tab through information and tap its notices by body with tap.
 */
package com.obtarel.pokota.feature.notice

import android.content.Intent
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import com.obtarel.pokota.AppFlow
import com.obtarel.pokota.AppFlow.app
import com.obtarel.pokota.AppFlow.field
import com.obtarel.pokota.AppFlow.start
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.WebViewActivity
import com.obtarel.pokota.databinding.MenuItemBinding
import com.obtarel.pokota.entity.NoticeConfiguration
import com.obtarel.pokota.feature.family.activity.FamilyActivity
import com.obtarel.pokota.feature.family.activity.FamilyMessageActivity
import com.obtarel.pokota.feature.family.activity.FamilyRequestListActivity
import com.obtarel.pokota.feature.home.HomeActivity
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.net.response.NoticeResource
import com.obtarel.pokota.widget.MenuItemView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pokota.server.PokotaServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class NoticeActivityTest {

    @Before
    fun setUp() {
        AppFlow.reset()
        AppFlow.signIn()
    }

    /**
     * Reads the mEnabled value held by the item's binding, which the test uses as the badge state.
     */
    private fun MenuItemView.badge() = MenuItemBinding::class.java.getDeclaredField("mEnabled")
            .apply { isAccessible = true }.get(field<MenuItemBinding>("binding")) as Boolean?

    private fun NoticeActivity.information(): NoticeFragment {
        // The information tab is the notice fragment whose max-id path ends in information; it is
        // returned only after its notices have loaded.
        fun find() = supportFragmentManager.fragments.filterIsInstance<NoticeFragment>().firstOrNull {
            (it.arguments!!.getSerializable("notice_configuration") as NoticeConfiguration).pathGetByMaxId.endsWith("information")
        }
        waitUntil { find()?.field<List<NoticeResource>>("noticeResources")?.isNotEmpty() == true }
        return find()!!
    }

    // taps the information notice whose body is given and returns the screen it starts
    private fun NoticeActivity.tap(body: String): String {
        val fragment = information()
        val index = fragment.field<List<NoticeResource>>("noticeResources").indexOfFirst { it.notice.body == body }
        val list = fragment.view!!.findViewById<RecyclerView>(R.id.listView)
        // Scrolls to the notice found by body, so that its row is bound before the click.
        list.scrollToPosition(index)
        waitUntil { list.findViewHolderForAdapterPosition(index) != null }
        list.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // The class started by the click is read from the application's started-activity queue.
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    @Test
    fun theShownTabsBadgeIsClearedAndAFollowNoticeOpensTheProfile() {
        val home = start(Intent(app, HomeActivity::class.java))
        home.findViewById<View>(R.id.notificationButton).performClick()
        val notices = AppFlow.next() as NoticeActivity
        val items = notices.field<List<MenuItemView>>("menuItems")
        // Opening the screen must mark every information notice meant for all users or for user 1
        // as read by user 1.
        waitUntil { PokotaServer.store.notices.filter { it.type == "information" && it.userId in listOf(null, 1) }.all { 1 in it.readBy } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // After 2 s, the first tab's badge must be off while the other two stay on.
        assertEquals(listOf(false, true, true), items.map { it.badge() })
        assertEquals(ProfileActivity::class.java.name, notices.tap("ゆいさんにフォローされました"))
    }

    @Test
    fun noticeLinksOpenWhatTheyName() {
        // Each link maps to the screen it must open; note that families/1/settings is expected to
        // open the family page, not the settings screen.
        val links = mapOf(
                "pokota://families/1" to FamilyMessageActivity::class.java,
                "pokota://families/1/requests" to FamilyRequestListActivity::class.java,
                "pokota://families/1/settings" to FamilyActivity::class.java,
                "pokota://users/4" to ProfileActivity::class.java,
                "http://127.0.0.1:18080/notices/9" to WebViewActivity::class.java)
        // Adds one information notice per link, using the link as the body so tap can find it, and
        // also as its detailUrl.
        links.keys.forEach { url ->
            PokotaServer.store.addNotice(1, "information", 1, url)
            PokotaServer.store.notices.last().detailUrl = url
        }
        val notices = start(Intent(app, NoticeActivity::class.java)) as NoticeActivity
        // The url is passed as the assertion message, so a failure names the link that broke.
        links.forEach { (url, screen) -> assertEquals(url, screen.name, notices.tap(url)) }
    }
}
