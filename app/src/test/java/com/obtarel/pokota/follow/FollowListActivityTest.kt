/*
 * Signs in as user 4 and opens that user's following list. It unfollows the first row, which asks
 * for a confirmation, and then follows the same user again. The server store is checked after each
 * click.
 */
package com.obtarel.pokota.follow

import com.obtarel.pokota.ScreenFlow
import com.obtarel.pokota.ScreenFlow.confirm
import com.obtarel.pokota.ScreenFlow.row
import com.obtarel.pokota.ScreenFlow.start
import com.obtarel.pokota.ScreenFlow.store
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.feature.follow.FollowListActivity
import com.obtarel.pokota.feature.home.FollowListRecyclerAdapter
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class FollowListActivityTest {

    @Before
    fun setUp() = ScreenFlow.signIn(4, "session-yui")

    @Test
    fun unfollowThenFollowAgainFromTheList() {
        // The extras ask for user 4's list of users being followed.
        val activity = start(FollowListActivity::class.java, android.content.Intent()
            .putExtra("user_id", 4).putExtra("following", true))
        val holder = activity.binding.recyclerView.row(0) as FollowListRecyclerAdapter.ViewHolder
        // The target id is read before any click, so both waits check the same pair.
        val target = activity.users[0].user.id

        holder.binding.followButton.performClick()
        // Unfollowing asks for confirmation; confirm() accepts it before the server is called.
        confirm()
        waitUntil { !store.follows.contains(4 to target) }
        // The row's own model is updated as well as the server.
        assertFalse(activity.users[0].user.following)

        // Following again goes through without a confirmation.
        holder.binding.followButton.performClick()
        waitUntil { store.follows.contains(4 to target) }
    }
}
