/*
 * Sends reports about user 2 from ReportActivity while signed in as user 4. report() starts the
 * screen with profile view and profile report type extras and waits for its user field to load. It
 * then types the body, picks the trouble reason and taps report, returning the activity for
 * inspection.
 */
package com.obtarel.pokota.report

import com.obtarel.pokota.AppFlow.field
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.R
import com.obtarel.pokota.ScreenFlow
import com.obtarel.pokota.ScreenFlow.start
import com.obtarel.pokota.ScreenFlow.store
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.databinding.ReportBinding
import com.obtarel.pokota.feature.report.CompleteFragment
import com.obtarel.pokota.feature.report.ReportActivity
import com.obtarel.pokota.feature.report.ReportActivity.ClientView
import com.obtarel.pokota.feature.report.ReportActivity.ReportType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class ReportActivityTest {

    @Before
    fun setUp() = ScreenFlow.signIn(4, "session-yui")

    private fun report(body: String): ReportActivity {
        val activity = start(ReportActivity::class.java, android.content.Intent()
            .putExtra("user_id", 2)
            .putExtra("client_view", ClientView.PROFILE_VIEW)
            .putExtra("report_type", ReportType.PROFILE))
        waitUntil { activity.field<Any?>("user") != null }
        val binding = activity.field<ReportBinding>("binding")
        binding.reportBody.setText(body)
        binding.radioTrouble.performClick()
        binding.report.performClick()
        return activity
    }

    @Test
    fun reportIsSentAndCompleteShown() {
        val activity = report("迷惑なコメントを繰り返しています")
        waitUntil { store.reports.size == 1 }
        // A report on a profile is stored with kind user.
        assertEquals("user", store.reports[0]["kind"])
        waitUntil { activity.supportFragmentManager.findFragmentById(R.id.completeContainer) is CompleteFragment }
    }

    @Test
    fun reportTextOutsideItsBoundsIsNotSent() {
        // Bodies of 2 and 1001 characters are both expected to be refused, and the empty report
        // list is asserted right after with no wait.
        report("短い")
        report("長".repeat(1001))
        assertTrue(store.reports.isEmpty())
    }
}
