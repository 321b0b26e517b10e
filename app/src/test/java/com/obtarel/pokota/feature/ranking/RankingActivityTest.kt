package com.obtarel.pokota.feature.ranking

import android.content.Intent
import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.obtarel.pokota.AppFlow
import com.obtarel.pokota.AppFlow.app
import com.obtarel.pokota.AppFlow.field
import com.obtarel.pokota.AppFlow.next
import com.obtarel.pokota.AppFlow.start
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.databinding.MenuSwitchTimeBaseBinding
import com.obtarel.pokota.databinding.RankingItemBinding
import com.obtarel.pokota.entity.Profile
import com.obtarel.pokota.entity.Ranking
import com.obtarel.pokota.entity.RankingCategory
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.entity.UserWithProfile
import com.obtarel.pokota.feature.home.HomeActivity
import com.obtarel.pokota.feature.home.RankingListRecyclerAdapter
import com.obtarel.pokota.feature.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pokota.server.PokotaServer
import pokota.server.Store

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class RankingActivityTest {

    @Before
    fun setUp() {
        AppFlow.reset()
        AppFlow.signIn()
    }

    /**
     * binding is private on RankingActivity, so it is read by reflection.
     */
    private fun RankingActivity.binding() = field<MenuSwitchTimeBaseBinding>("binding")

    /**
     * The tab label texts in order, such as [ライバー, ギフト, ポイント] once the server's categories have
     * loaded.
     */
    private fun RankingActivity.tabs() = binding().typeContainer.let { c -> (0 until c.childCount).map { (c.getChildAt(it) as TextView).text.toString() } }

    // the shown list of the given adapter type, once it has rows
    private fun <A : RecyclerView.Adapter<*>> View.list(type: Class<A>): RecyclerView {
        // Depth-first search for a RecyclerView whose adapter is of type and has items; isShown
        // skips hidden pages that use the same adapter type.
        fun find(v: View): RecyclerView? = if (v is RecyclerView && type.isInstance(v.adapter) && v.isShown && v.adapter!!.itemCount > 0) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { find(g.getChildAt(it)) }.firstOrNull() }
        // Waiting for a first child means the rows are laid out, not just present in the adapter,
        // so callers can use getChildAt right away.
        waitUntil { find(this)?.getChildAt(0) != null }
        return find(this)!!
    }

    @Test
    fun hubOpensACategoryFromTheSummary() {
        val home = start(Intent(app, HomeActivity::class.java))
        home.findViewById<View>(R.id.ranking_icon).performClick()
        val hub = next() as RankingActivity
        // The tabs depend on the server's answer, so the test waits for all three seed categories.
        waitUntil { hub.tabs() == listOf("ライバー", "ギフト", "ポイント") }
        // The second summary row must open the 歌 category, whose ranking lists users 1 and 3 in
        // that order.
        hub.window.decorView.list(RankingSummaryListRecyclerAdapter::class.java).getChildAt(1).performClick()
        val category = next() as RankingCategoryActivity
        assertEquals("歌", category.supportActionBar!!.title)
        val ranks = category.window.decorView.list(RankingListRecyclerAdapter::class.java).adapter as RankingListRecyclerAdapter
        assertEquals(listOf(1, 3), ranks.items.map { it.user!!.id })
    }

    @Test
    fun previousPeriodToggle() {
        val hub = start(RankingActivity.create()) as RankingActivity
        waitUntil { hub.tabs().isNotEmpty() }
        // One click changes the label to the this-day string and sets DAILY to true in the view
        // model; a second click brings back the previous-day label.
        hub.binding().switchTimeView.performClick()
        assertEquals(hub.getString(R.string.ranking_this_day), hub.binding().switchTimeText.text.toString())
        assertEquals(true, hub.field<BeforeTimeStateViewModel>("beforeTimeStateViewModel").beforeTimeStates.value!![Ranking.RangeType.DAILY])
        hub.binding().switchTimeView.performClick()
        assertEquals(hub.getString(R.string.ranking_prev_day), hub.binding().switchTimeText.text.toString())
    }

    @Test
    fun pointListRowOpensTheProfile() {
        // an all-time ranking: what it lists doesn't hang on the time of day
        val hub = start(RankingActivity.create(initialKey = "point")) as RankingActivity
        val list = hub.window.decorView.list(RankingListRecyclerAdapter::class.java)
        // In the seed, users 1 and 2 rank in that order.
        assertEquals(listOf(1, 2), (list.adapter as RankingListRecyclerAdapter).items.map { it.user!!.id })
        list.getChildAt(0).performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun rowsShowTheScoreWithTheUnitOfTheirKindOnce() {
        // Adds a gifting stamped with the current time, so the gifting ranking has a row to show.
        PokotaServer.store.giftings.add(Store.Gifting(101, 4, 1, 1, 1, 1, Store.now()))
        listOf("point" to "pt", "gifting" to " coins").forEach { (key, unit) ->
            val hub = start(RankingActivity.create(initialKey = key)) as RankingActivity
            val row = hub.window.decorView.list(RankingListRecyclerAdapter::class.java).getChildAt(0)
            // The whole text must be digits and commas followed by the unit once, for example
            // 1,200pt or 1,200 coins; a doubled unit such as 1,200ptpt fails the full match.
            assertTrue(DataBindingUtil.getBinding<RankingItemBinding>(row)!!.scoreWithUnit.text.matches(Regex("[0-9,]+$unit")))
        }
    }

    @Test
    fun rankedInListsTheLiversCategories() {
        // The liver passed to create only has its id set, to 1.
        val liver = UserWithProfile(User().apply { id = 1 }, Profile())
        PokotaServer.store.giftings.add(Store.Gifting(101, 4, 1, 1, 1, 1, Store.now())) // today's, even just after midnight
        val hub = start(RankingActivity.create(liver, "ranked_in")) as RankingActivity
        val list = hub.window.decorView.list(UserRankedInFragment.RankedInListRecyclerAdapter::class.java)
        // The liver appears in three categories, and the first row must open the 総合 category.
        waitUntil { list.adapter!!.itemCount == 3 }
        list.getChildAt(0).performClick()
        val category = next() as RankingCategoryActivity
        assertEquals("総合", (category.intent.getSerializableExtra("ranking_category") as RankingCategory).title)
    }

    @Test
    fun twoDefaultTabsWhenTheServerFails() {
        PokotaServer.stop()
        val hub = start(RankingActivity.create()) as RankingActivity
        waitUntil { hub.tabs().isNotEmpty() }
        assertEquals(listOf(hub.getString(R.string.ranking_tab_liver), hub.getString(R.string.ranking_tab_gifting)), hub.tabs())
    }
}
