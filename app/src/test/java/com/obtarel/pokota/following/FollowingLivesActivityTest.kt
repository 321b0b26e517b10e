/*
 * Opens the followed-lives list from home's button and checks where each row leads. With user 1
 * following user 3, the list holds two items: the first opens the live screen and the second opens
 * the archive player.
 */
package com.obtarel.pokota.following

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import com.obtarel.pokota.AppFlow
import com.obtarel.pokota.AppFlow.app
import com.obtarel.pokota.AppFlow.next
import com.obtarel.pokota.AppFlow.start
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.R
import com.obtarel.pokota.ScreenFlow.row
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.feature.archive.PlayArchiveActivity
import com.obtarel.pokota.feature.following.FollowingLivesActivity
import com.obtarel.pokota.feature.home.HomeActivity
import com.obtarel.pokota.feature.live.LiveActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pokota.server.PokotaServer

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class FollowingLivesActivityTest {

    /**
     * Polls until some activity start is recorded and returns its class name, or null if that
     * intent has no component. Each read consumes a start, so the second call sees the next
     * click's start.
     */
    private fun opened(): String? {
        var name: String? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { name = it.component?.className } != null }
        return name
    }

    @Test
    fun followedLivesFromHomeOpenTheLiveOrTheArchive() {
        // This test resets and signs in itself, since the class has no @Before.
        AppFlow.reset()
        AppFlow.signIn()
        // User 1 follows user 3, which puts two of that user's items in the list.
        PokotaServer.store.follows.add(1 to 3)
        start(Intent(app, HomeActivity::class.java)).findViewById<View>(R.id.followingLivesList).performClick()
        val list = (next() as FollowingLivesActivity).findViewById<RecyclerView>(R.id.list)
        waitUntil { list.adapter!!.itemCount == 2 }
        // Row 0 is a live on air, so it opens LiveActivity; row 1 opens the archive.
        list.row(0).itemView.performClick()
        assertEquals(LiveActivity::class.java.name, opened())
        list.row(1).itemView.performClick()
        assertEquals(PlayArchiveActivity::class.java.name, opened())
    }
}
