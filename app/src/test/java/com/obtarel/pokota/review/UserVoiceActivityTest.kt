package com.obtarel.pokota.review

import com.obtarel.pokota.ScreenFlow
import com.obtarel.pokota.ScreenFlow.start
import com.obtarel.pokota.ScreenFlow.store
import com.obtarel.pokota.ScreenFlow.waitUntil
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.feature.review.UserVoiceActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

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
}
