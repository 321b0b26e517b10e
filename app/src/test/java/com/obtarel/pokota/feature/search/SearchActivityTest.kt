/*
 * Robolectric tests for the search screen, run against the test server's store after
 * AppFlow.reset() and AppFlow.signIn(). Each test opens SearchActivity, either directly or through
 * home's search button, and types into its input. It then advances the main looper's clock so the
 * delayed search can run. Results are read from each tab fragment's private fields by reflection.
 * A row click is checked by the class of the activity it starts.
 */
package com.obtarel.pokota.feature.search

import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Looper
import android.view.View
import com.obtarel.pokota.AppFlow
import com.obtarel.pokota.AppFlow.app
import com.obtarel.pokota.AppFlow.field
import com.obtarel.pokota.AppFlow.start
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.databinding.CountBinding
import com.obtarel.pokota.databinding.LiveItemBinding
import com.obtarel.pokota.databinding.SearchBinding
import com.obtarel.pokota.databinding.UserFollowBinding
import com.obtarel.pokota.feature.home.HomeActivity
import com.obtarel.pokota.feature.live.LiveActivity
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.net.response.LiveResource
import com.obtarel.pokota.net.response.UserResource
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class SearchActivityTest {

    @Before
    fun setUp() {
        AppFlow.reset()
        AppFlow.signIn()
    }

    /**
     * The cast fails the test if start returns any activity other than SearchActivity.
     */
    private fun search() = start(Intent(app, SearchActivity::class.java)) as SearchActivity

    /**
     * Picks the first attached UserSearchFragment; throws if the pager has not attached one yet.
     */
    private fun SearchActivity.userTab() = supportFragmentManager.fragments.filterIsInstance<UserSearchFragment>().first()

    /**
     * Reads the adapter's private "items" list and keeps only user names, so assertions compare
     * plain string lists.
     */
    private fun UserSearchFragment.found() = adapter.field<List<UserResource>>("items").map { it.user.name }

    /**
     * Typing only sets the text; nothing delayed runs until the looper is idled below.
     */
    private fun SearchActivity.type(text: String, thenWaitMs: Long) {
        field<SearchBinding>("binding").searchInput.setText(text)
        // Advances Robolectric's paused main-looper clock by thenWaitMs, so only tasks due within
        // that window run; type("れ", 300) runs nothing posted for later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(thenWaitMs))
    }

    private fun openedBy(view: View): String {
        // The click has to come before the read, since the started intent is only queued by the
        // click.
        view.performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so each call reports the
        // next start; the !! fails if the intent has no component.
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    @Test
    fun aUserIsFoundByKeyword() {
        val home = start(Intent(app, HomeActivity::class.java))
        home.findViewById<View>(R.id.searchButton).performClick()
        val search = AppFlow.next() as SearchActivity
        // The 1000 ms wait lets the delayed search fire for "みか".
        search.type("みか", 1000)
        val tab = search.userTab()
        waitUntil { tab.found() == listOf("みか") }
        waitUntil { tab.binding.resultList.getChildAt(0) != null }
        val row = tab.binding.resultList.getChildAt(0)
        assertEquals(ProfileActivity::class.java.name, openedBy(row))
        // The follow container inside the same row opens the live screen rather than the profile.
        assertEquals(LiveActivity::class.java.name, openedBy(DataBindingUtil.getBinding<UserFollowBinding>(row)!!.followContainer))
    }

    @Test
    fun theKeywordIsDebouncedTrimmedAndBlankIsNotSearched() {
        val search = search()
        val tab = search.userTab()
        // Lets the tab's initial load settle so the list recorded next is the baseline.
        AppFlow.idleFor(1000)
        val before = tab.found()
        // "れ" is replaced after only 300 ms, and the unchanged list at the assertion below shows
        // it was never searched.
        search.type("れ", 300)
        search.type(" そら ", 900)
        AppFlow.idleFor(500)
        // Still the baseline, because the search for the new text has not fired yet.
        assertEquals(before, tab.found())
        // Another 200 ms of main-looper time lets the search for the latest text fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The surrounding spaces are trimmed, so " そら " matches exactly the user "そら".
        waitUntil { tab.found() == listOf("そら") }
        // Three spaces count as blank: the result is cleared instead of searched, and loading
        // stays false.
        search.type("   ", 1500)
        AppFlow.idleFor(500)
        assertEquals(emptyList<String>(), tab.found())
        assertTrue(tab.binding.viewModel!!.loading.value == false)
    }

    @Test
    fun trendingTagsAreListedAndATagsLiveOpens() {
        val search = search()
        // Switching the pager by ordinal attaches the trend tag fragment found on the next line.
        search.field<SearchBinding>("binding").pager.currentItem = SearchTabPager.TabType.TREND_TAG.ordinal
        val trend = search.supportFragmentManager.fragments.filterIsInstance<TrendTagFragment>().first()
        // Waits for three lives; the set below checks that the first tag of each is one of the
        // three trending tags, in any order.
        waitUntil { trend.field<List<LiveResource>>("liveResources").size == 3 }
        assertEquals(setOf("歌", "弾き語り", "ラジオ"), trend.field<List<LiveResource>>("liveResources").map { it.live_tag_maps!!.first().tag!!.body }.toSet())
        waitUntil { trend.binding.recyclerView.getChildAt(0) != null }
        assertEquals(LiveActivity::class.java.name, openedBy(trend.binding.recyclerView.getChildAt(0)))
    }

    @Test
    fun livesOfATagAreFoundOnAirFirstThenPast() {
        // Seeds live 500 by user 3, titled "昨日の歌", with the tag "歌ってみた", so the "歌" search finds
        // it in the past section.
        PokotaServer.store.run { lives[500] = Store.Live(500, 3, "昨日の歌").also { addTag(it, "歌ってみた", 3, Store.now()) } }
        val search = search()
        search.field<SearchBinding>("binding").pager.currentItem = SearchTabPager.TabType.TAG.ordinal
        search.type("歌", 1000)
        val tab = search.supportFragmentManager.fragments.filterIsInstance<TagSearchFragment>().first()
        val rows = tab.binding.resultList
        // Four rows are expected: two section headers, each followed by one live.
        waitUntil { tab.adapter.itemCount == 4 && rows.getChildAt(3) != null }
        // Header rows are bound with CountBinding and live rows with LiveItemBinding, so each
        // row's text comes from whichever binding it has.
        val texts = (0 until 4).map { DataBindingUtil.getBinding<ViewDataBinding>(rows.getChildAt(it)) }
            .map { (it as? CountBinding)?.countView?.text ?: (it as LiveItemBinding).titleText.text }.map { it.toString() }
        assertEquals(listOf(app.getString(R.string.search_tag_header_current), "#歌", app.getString(R.string.search_tag_header_past), "#歌ってみた"), texts)
        // A row under the current header opens the live screen.
        assertEquals(LiveActivity::class.java.name, openedBy(rows.getChildAt(1)))
        // A row under the past header opens the profile screen instead.
        assertEquals(ProfileActivity::class.java.name, openedBy(rows.getChildAt(3)))
    }
}
