/*
 * Tests what app launch does when the stored session is no longer valid on the server. With no
 * lost-session record, launch goes to signup and clears the local session. When the server has
 * moved the session into its lost map, launch goes to ForcedLogoutActivity, reports the lost
 * session, and stores the account's SNS kind. Logging in again with the same Twitter account then
 * reaches home as the same user.
 */
package com.obtarel.pokota.feature.signup

import android.widget.TextView
import com.obtarel.pokota.AppFlow
import com.obtarel.pokota.AppFlow.app
import com.obtarel.pokota.AppFlow.field
import com.obtarel.pokota.AppFlow.launch
import com.obtarel.pokota.AppFlow.next
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.databinding.ForcedLogoutBinding
import com.obtarel.pokota.entity.SnsAccount
import com.obtarel.pokota.feature.home.HomeActivity
import com.obtarel.pokota.pref.LostSessionPref
import com.obtarel.pokota.pref.UserSession
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pokota.server.PokotaServer

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class ForcedLogoutActivityTest {

    @Before
    fun setUp() = AppFlow.reset()

    @Test
    fun aStaleSessionWithoutLostRecordLeadsToSignup() {
        // The token "expired" is not one of the server's sessions, and it has no lost record
        // either.
        UserSession(app).run { userId = 1; token = "expired" }
        launch()
        assertTrue(next() is SignupActivity)
        // The local session is cleared, not just bypassed.
        assertTrue(!UserSession(app).isAuthorized)
    }

    @Test
    fun aSessionTheServerLostLeadsToForcedLogoutAndTheSameAccountLogsBackIn() {
        AppFlow.signIn()
        // Moves the signed-in session from sessions to lost; the !! fails if signIn did not create
        // "session-mika".
        PokotaServer.store.run { lost["session-mika"] = sessions.remove("session-mika")!! }
        launch()
        val logout = next() as ForcedLogoutActivity
        // The server received exactly one lost-session report, and it is for user 1.
        assertEquals(1, PokotaServer.store.lostSessions.single()["user_id"])
        assertEquals(SnsAccount.Kind.TWITTER.rawValue, LostSessionPref(app).snsKind)
        val binding = logout.field<ForcedLogoutBinding>("binding")
        // The account shown comes from the stored Twitter account, not from a live session.
        assertEquals("@mika_pokota", binding.accountNameText.text.toString())

        // Queues a Twitter session for the login button to use; the assertion below expects it to
        // map back to user 1.
        TwitterAuthClient.setNextSession(TwitterSession(TwitterAuthToken("twitter-mika", "secret"), 1L, "mika_pokota"))
        binding.loginButton.performClick()
        assertTrue(next() is HomeActivity)
        assertEquals(1, UserSession(app).userId)
    }
}
