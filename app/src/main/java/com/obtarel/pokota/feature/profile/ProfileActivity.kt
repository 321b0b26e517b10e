/*
 * Hosts a ProfileFragment for a user id and an optional live id read from the launch intent. The
 * companion's createIntent builds that intent, and start, startActivity and show all end in the
 * same launch. The home button acts as back.
 */
package com.obtarel.pokota.feature.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.pref.UserSession

// ProfileFragment の入れ物 (user_id が無ければ自分のプロフィール)
class ProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        // Only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            // With no user_id extra, the signed-in user's id from UserSession is used.
            // createIntent always puts one, so the fallback applies only to intents built
            // elsewhere.
            val userId = intent.getIntExtra(EXTRA_USER_ID, UserSession(this).userId)
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, ProfileFragment.create(userId, intent.getStringExtra(EXTRA_LIVE_ID)))
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val EXTRA_USER_ID = "user_id"
        private const val EXTRA_LIVE_ID = "live_id"

        fun createIntent(context: Context, userId: Int, liveId: String? = null): Intent =
            Intent(context, ProfileActivity::class.java)
                .putExtra(EXTRA_USER_ID, userId)
                .putExtra(EXTRA_LIVE_ID, liveId)

        fun start(context: Context, userId: Int, liveId: String? = null) {
            context.startActivity(createIntent(context, userId, liveId))
        }

        /**
         * Both aliases call start with no live id.
         */
        fun startActivity(context: Context, userId: Int) = start(context, userId)

        fun show(context: Context, userId: Int) = start(context, userId)
    }
}
