/*
 * Tests the user voice screen on its own and the review alert that leads to it from home. The
 * first test types feedback, taps send, and expects the body in the store before the activity
 * finishes. The second test signs in user 5 and launches the app from the start.
 */
package com.obtarel.pokota.review

import android.support.v4.app.DialogFragment
import android.view.View
import com.obtarel.pokota.AppFlow
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.R
import com.obtarel.pokota.ScreenFlow
import com.obtarel.pokota.ScreenFlow.start
import com.obtarel.pokota.ScreenFlow.store
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.feature.home.HomeActivity
import com.obtarel.pokota.feature.review.UserVoiceActivity
import com.obtarel.pokota.pref.UserSession
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pokota.server.Store

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class UserVoiceActivityTest {

    @Before
    fun setUp() = ScreenFlow.signIn(4, "session-yui")

    @Test
    fun userVoiceIsSent() {
        val activity = start(UserVoiceActivity::class.java)
        activity.binding.editVoice.setText("ギフトをもっと増やしてください")
        activity.binding.textSend.performClick()
        waitUntil { store.userVoices.isNotEmpty() }
        assertEquals("ギフトをもっと増やしてください", store.userVoices[0]["body"])
        waitUntil { activity.isFinishing }
    }

    @Test
    fun theLaunchsReviewAlertIsShownOnHomeAndItsAnswerLeadsToUserVoiceAndEndsIt() {
        // User 5 is given a server session and today's bonusDate, and the same id and token are
        // written to UserSession before the launch.
        store.sessions["session-kai"] = 5
        store.users[5]!!.bonusDate = Store.today()
        UserSession(ScreenFlow.app).apply { userId = 5; token = "session-kai" }
        AppFlow.launch()
        val home = AppFlow.next() as HomeActivity
        var alert: DialogFragment? = null
        // The alert is looked up on the home screen by the tag review_alert and kept once found.
        waitUntil { (home.supportFragmentManager.findFragmentByTag("review_alert") as DialogFragment?)?.also { alert = it } != null }
        alert!!.dialog!!.findViewById<View>(R.id.body).performClick()
        // Answering the alert is expected to clear user 5's reviewAlert in the store.
        waitUntil { store.users[5]!!.reviewAlert == null }
        // generateSequence pulls started intents until nextStartedActivity gives null, and any
        // intent naming UserVoiceActivity satisfies the check.
        waitUntil { generateSequence { shadowOf(ScreenFlow.app).nextStartedActivity }.any { it.component?.className == UserVoiceActivity::class.java.name } }
    }
}
