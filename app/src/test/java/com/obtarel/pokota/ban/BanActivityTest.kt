/*
 * Checks that a banned account's error leads to BanActivity in a cleared task. User 7's session
 * makes ProfileActivity's requests fail as banned, and the intent that follows must set both
 * CLEAR_TASK and NEW_TASK. Starting BanActivity from that intent and clicking its first text only
 * checks that the screen runs.
 */
package com.obtarel.pokota.ban

import android.content.Intent
import com.obtarel.pokota.ScreenFlow
import com.obtarel.pokota.ScreenFlow.app
import com.obtarel.pokota.ScreenFlow.start
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.feature.ban.BanActivity
import com.obtarel.pokota.feature.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class BanActivityTest {

    @Test
    fun bannedErrorOpensTheBanScreen() {
        ScreenFlow.signIn(7, "session-banned")
        start(ProfileActivity::class.java)
        var intent: Intent? = null
        // Other activities may start first; the condition drops any intent not meant for
        // BanActivity and keeps polling.
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == BanActivity::class.java.name }?.also { intent = it } != null }
        // The mask keeps just the two flags, so other flags on the intent don't affect the
        // comparison.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent!!.flags and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        start(BanActivity::class.java, intent!!).binding.firstText.performClick()
    }
}
