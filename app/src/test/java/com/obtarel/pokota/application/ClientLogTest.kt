package com.obtarel.pokota.application

import com.cookpad.puree.Puree
import com.obtarel.pokota.ScreenFlow
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.analysis.event.trackFirstAppLaunch
import com.obtarel.pokota.feature.coin.CoinActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pokota.server.PokotaServer

// The tracker lives as long as the process: one test, in its own JVM (surefire reuseForks=false).
@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class ClientLogTest {

    /**
     * Counts received log bodies whose JSON names path as hdfs_path; for example, logs("view")
     * counts screen views.
     */
    private fun logs(path: String) = PokotaServer.clientLogs().count { it.contains("\"hdfs_path\":\"$path\"") }

    @Test
    fun launchAndScreenViewsReachTheServerAndTheFirstLaunchIsTrackedOnce() {
        ScreenFlow.signIn(4, "session-yui")
        ScreenFlow.start(CoinActivity::class.java)
        // Flushing sends the buffered logs now instead of waiting for Puree to send them.
        Puree.flush()
        waitUntil { logs("view") > 0 }
        assertEquals(1, PokotaServer.clientLogs().count { it.contains("\"view\":\"CoinActivity\"") })
        assertEquals(1, logs("app_launch"))
        assertEquals(1, logs("first_app_launch"))
        waitUntil { PokotaServer.store.adjustLogs.size == 1 }

        // This second first-launch call must send nothing new.
        PokotaApplication.analysisEvent.trackFirstAppLaunch()
        Puree.flush()
        ScreenFlow.start(CoinActivity::class.java)
        Puree.flush()
        waitUntil { logs("view") == 2 }
        assertEquals(1, logs("first_app_launch"))
        assertEquals(1, PokotaServer.store.adjustLogs.size)
    }
}
