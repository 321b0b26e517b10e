/*
 * Opens ProfileActivity as user 4 against the test store and checks whose profile is shown,
 * following from the banner, the monthly points text and the fan ranking screen. open() starts the
 * activity with the given intent, takes the ProfileFragment in R.id.container, and returns only
 * after its view model holds a user resource, so every test reads a loaded user.
 */
package com.obtarel.pokota.profile

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.obtarel.pokota.ScreenFlow
import com.obtarel.pokota.ScreenFlow.start
import com.obtarel.pokota.ScreenFlow.store
import com.obtarel.pokota.AppFlow.field
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.feature.profile.FunRankingActivity
import com.obtarel.pokota.feature.profile.ItemFunRankingFragment
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.feature.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class ProfileActivityTest {

    @Before
    fun setUp() = ScreenFlow.signIn(4, "session-yui")

    private fun open(intent: Intent): ProfileFragment {
        val activity = start(ProfileActivity::class.java, intent)
        val fragment = activity.supportFragmentManager.findFragmentById(com.obtarel.pokota.R.id.container) as ProfileFragment
        waitUntil { fragment.binding.viewModel?.userResource?.value != null }
        return fragment
    }

    @Test
    fun ownProfileWithoutUserId() {
        // An empty intent carries no user id, so the fragment is expected to fall back to the
        // signed-in user 4.
        val fragment = open(Intent())
        assertEquals("ゆい", fragment.binding.viewModel!!.userResource.value!!.user.name)
        assertEquals(4, fragment.userId)
    }

    @Test
    fun followAnotherUserFromTheirProfile() {
        val fragment = open(ProfileActivity.createIntent(ScreenFlow.app, 3))
        assertEquals("そら", fragment.binding.viewModel!!.userResource.value!!.user.name)
        // Clicking bannerContainer on user 3's profile is expected to add the pair 4 to 3 to the
        // store's follows.
        fragment.binding.bannerContainer.performClick()
        waitUntil { store.follows.contains(4 to 3) }
        // The activity's result is then expected to be RESULT_OK with following set to true.
        waitUntil { shadowOf(fragment.activity!!).resultIntent?.getBooleanExtra("following", false) == true }
        assertEquals(Activity.RESULT_OK, shadowOf(fragment.activity!!).resultCode)
    }

    @Test
    fun aLiversMonthlyPointsShowAsPoints() {
        val header = open(ProfileActivity.createIntent(ScreenFlow.app, 1)).binding.headerBinding
        // monthlyPointText is reached by name through field(); the regex admits only digits and
        // commas, so a value such as 12,345 passes.
        waitUntil { header.field<TextView>("monthlyPointText").text.isNotEmpty() }
        assertTrue(Regex("[0-9,]+").matches(header.field<TextView>("monthlyPointText").text))
    }

    @Test
    fun topFansOpenTheItemRankingWhenNoBadges() {
        val fragment = open(ProfileActivity.createIntent(ScreenFlow.app, 1))
        val user = fragment.binding.viewModel!!.userResource.value!!.user
        // Passing false to create() is expected to put ItemFunRankingFragment in the ranking
        // screen's container and keep an action bar.
        val activity = start(FunRankingActivity::class.java, FunRankingActivity.create(user, false))
        waitUntil { activity.supportFragmentManager.findFragmentById(com.obtarel.pokota.R.id.container) is ItemFunRankingFragment }
        assertTrue(activity.supportActionBar != null)
    }
}
