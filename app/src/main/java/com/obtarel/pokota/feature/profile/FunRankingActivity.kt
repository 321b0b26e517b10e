/*
 * Shows a ranking screen for one user that switches between a fun-badge users list and an item
 * ranking through a two-entry toolbar menu. onCreate reads the user and a flag from the intent
 * built by create, then shows the badge list when the flag is set and the item ranking otherwise.
 */
package com.obtarel.pokota.feature.profile

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.ToolbarMenuBinding
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.bindToActivityDestroy
import java.io.Serializable

class FunRankingActivity : BaseActivity() {

    lateinit var binding: ToolbarMenuBinding
    lateinit var user: User
    var hasFunBadgeUsers: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_fun_ranking)
        // A missing or non-User extra fails at once, since both fragments need the user.
        user = this.intent.getSerializableExtra("user") as? User ?: throw IllegalStateException("no user")
        // An absent flag defaults to false, which opens the item ranking.
        hasFunBadgeUsers = this.intent.getBooleanExtra("has_fun_badge_users", false)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = null

        // Items are added in RankingType's constant order, so a clicked index equals an enum
        // ordinal: 0 is badges, 1 is items.
        binding.toolbarMenu.addMenuItem(R.string.fun_ranking_type_badge)
        binding.toolbarMenu.addMenuItem(R.string.fun_ranking_type_item)

        // Indices outside the two entries give no fragment and are ignored.
        binding.toolbarMenu.clickSubject.bindToActivityDestroy(this).subscribe { index ->
            val fragment = when (index) {
                RankingType.BADGE.ordinal -> FunBadgeUsersFragment.create(user = user, familyId = 0, followable = true, selectable = false)
                RankingType.ITEM.ordinal -> ItemFunRankingFragment.create(user = user)
                else -> null
            }
            if (fragment != null) replaceFragment(fragment)
        }.manage()

        // Highlights the entry that matches the fragment shown below, using the same ordinal
        // mapping.
        binding.toolbarMenu.setSelectedIndex((if (hasFunBadgeUsers) RankingType.BADGE else RankingType.ITEM).ordinal)

        val fragment = if (hasFunBadgeUsers) FunBadgeUsersFragment.create(user = user, familyId = 0, followable = true, selectable = false)
                       else ItemFunRankingFragment.create(user)
        replaceFragment(fragment)
    }

    /**
     * The transaction is not added to the back stack, so each switch swaps the container's content
     * and Back leaves the activity.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    companion object {
        private enum class RankingType { BADGE, ITEM }

        /**
         * The extra keys and the Serializable cast must match what onCreate reads.
         */
        fun create(user: User, hasFunBadgeUsers: Boolean) =
            Intent(PokotaApplication.context, FunRankingActivity::class.java).putExtra("user", user as Serializable).putExtra("has_fun_badge_users", hasFunBadgeUsers)
    }
}
