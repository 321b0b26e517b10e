/*
 * Drives the profile editor for signed-in user 1: once the stored nickname has loaded into the
 * field, it changes two fields, taps save, and checks the store after the activity finishes.
 */
package com.obtarel.pokota.profile

import com.obtarel.pokota.R
import com.obtarel.pokota.ScreenFlow
import com.obtarel.pokota.ScreenFlow.start
import com.obtarel.pokota.ScreenFlow.store
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.feature.edit_profile.EditProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class EditProfileActivityTest {

    @Test
    fun profileIsEdited() {
        ScreenFlow.signIn(1, "session-mika")
        val activity = start(EditProfileActivity::class.java)
        waitUntil { activity.binding.editNickname.text.toString() == "みか" }
        activity.binding.editNickname.setText("みかりん")
        // Text typed into editName is expected in the user's bio, while editNickname goes to name.
        activity.binding.editName.setText("毎晩歌っています")
        shadowOf(activity).clickMenuItem(R.id.menu_save)
        waitUntil { activity.isFinishing }
        assertEquals("みかりん", store.users[1]!!.name)
        assertEquals("毎晩歌っています", store.users[1]!!.bio)
        // place was not edited on screen, so saving must keep its stored value.
        assertEquals("東京", store.users[1]!!.place)
    }
}
