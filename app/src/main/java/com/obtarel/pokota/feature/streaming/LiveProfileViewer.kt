/*
 * Opens a user's profile full-size inside bigProfileContainer for any implementer that supplies a
 * FragmentManager, with a slide animation and a back-stack entry so Back closes it.
 */
package com.obtarel.pokota.feature.streaming

import android.support.v4.app.FragmentManager

import com.obtarel.pokota.R
import com.obtarel.pokota.feature.profile.ProfileFragment

interface LiveProfileViewer {
    val fragmentManager: FragmentManager

    fun showBigProfile(userId: Int, liveId: String?) {
        val profileFragment = ProfileFragment.create(
                userId,
                liveId
        )

        // replace removes whatever fragment the container held; the back-stack entry lets Back
        // restore it, and the pop reuses the same two animations.
        fragmentManager.beginTransaction()
                .setCustomAnimations(
                        R.anim.display_in_to_left,
                        R.anim.display_out_to_right,
                        R.anim.display_in_to_left,
                        R.anim.display_out_to_right
                )
                .replace(R.id.bigProfileContainer, profileFragment, "bigProfile")
                .addToBackStack("live")
                .commit()
    }
}
