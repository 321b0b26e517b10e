/*
 * Screen for choosing family members to invite and sending them invitations to one family. start
 * packs the family id and a User into the intent, and onCreate reads them back, hosts
 * SelectFamilyMemberFragment and observes commitData on an activity-scoped
 * SelectUserListViewModel. When commitData gets a non-null value, sendInvitations posts the keys
 * of selectedData as user ids to FamilyService.
 */
package com.obtarel.pokota.feature.family.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.SelectMemberLayoutBinding
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.subscribeOnSuccess
import com.obtarel.pokota.feature.family.fragment.SelectFamilyMemberFragment
import com.obtarel.pokota.feature.family.viewmodel.SelectUserListViewModel
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.FamilyService
import com.obtarel.pokota.pref.UserSession
import java.io.Serializable

class FamilyInviteMemberActivity : BaseActivity() {
    var familyId: Int = 0
    lateinit var user: User

    lateinit var selectUsers: SelectUserListViewModel

    companion object {
        val EXTRA_FAMILY_ID = "family_id"
        val EXTRA_USER = "user"

        fun start(context: Context, familyId: Int, user: User) {
            context.startActivity(Intent(context, FamilyInviteMemberActivity::class.java)
                    .putExtra(EXTRA_FAMILY_ID, familyId)
                    .putExtra(EXTRA_USER, user as Serializable))
        }
    }

    lateinit var binding: SelectMemberLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.activity_family_invite_member, null, false)
        // The binding was inflated without a parent, so its firstContainer view is set as the
        // content.
        setContentView(binding.firstContainer)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        actionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.family_add_member))
        // If the intent has no family id, the family from the stored UserSession is used.
        familyId = intent.getIntExtra(EXTRA_FAMILY_ID, UserSession(this).familyId)
        // Requires the EXTRA_USER extra as start supplies it, since the result is cast to a
        // non-null User.
        user = intent.getSerializableExtra(EXTRA_USER) as User
        selectUsers = ViewModelProviders.of(this).get(SelectUserListViewModel::class.java)
        selectUsers.commitData.observe(this, Observer { commited ->
            if (commited != null) {
                sendInvitations()
            }
        })
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.selectMemberContainer,
                    SelectFamilyMemberFragment.create(familyId, user))
            commit()
        }
    }

    private fun sendInvitations() {
        val params = FamilyService.UserIdsParams()
        // The map keys become the ids, so keys 3 and 7 send user_ids [3, 7]. Nothing is sent when
        // selectedData has no value.
        params.user_ids = selectUsers.selectedData.value?.keys?.toList() ?: return
        if (params.user_ids.isEmpty()) {
            finish()
        }
        // The screen closes once the invitation request succeeds.
        addDisposable(RetrofitFactory.instance().create(FamilyService::class.java)
                .sendInvitations(familyId, params)
                .bindToActivityDestroy(this)
                .subscribeOnSuccess {
                    finish()
                })
    }
}
