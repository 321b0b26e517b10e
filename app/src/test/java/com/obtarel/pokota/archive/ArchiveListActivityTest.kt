/*
 * Walks from user 3's archive list into the player, signed in as seed user 1. Clicking the only
 * row starts PlayArchiveActivity. The player's seek bar must span the archived live's hour in
 * seconds, and its like icon must add user 1 to the likes of live 90. The player's binding is
 * private, so the test reads it by reflection through field.
 */
package com.obtarel.pokota.archive

import android.content.Intent
import com.obtarel.pokota.AppFlow.field
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.ScreenFlow
import com.obtarel.pokota.ScreenFlow.next
import com.obtarel.pokota.ScreenFlow.row
import com.obtarel.pokota.ScreenFlow.start
import com.obtarel.pokota.ScreenFlow.store
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.databinding.ArchiveVideoBaseBinding
import com.obtarel.pokota.feature.archive.ArchiveListActivity
import com.obtarel.pokota.feature.archive.PlayArchiveActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class ArchiveListActivityTest {

    @Before
    fun setUp() = ScreenFlow.signIn(1, "session-mika")

    @Test
    fun archiveListOpensThePlayerThatPlaysItWhereItIsLiked() {
        val list = start(ArchiveListActivity::class.java, Intent().putExtra("user_id", 3))
        list.binding.recyclerView.row(0).itemView.performClick()
        // The seed gives user 3 exactly one archive.
        assertEquals(1, list.binding.recyclerView.adapter!!.itemCount)

        val player = next() as PlayArchiveActivity
        // the seed's live 90 lasted an hour: the seek bar spans it once the player has read the archive's playlist
        waitUntil { player.field<ArchiveVideoBaseBinding>("binding").seekBar.max == 3600 }
        player.field<ArchiveVideoBaseBinding>("binding").likeIcon.performClick()
        waitUntil { store.lives[90]!!.archive!!.likes.contains(1) }
    }
}
