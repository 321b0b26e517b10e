/*
 * Shows the members of one family in a list, loaded from FamilyService each time the screen
 * resumes. onCreate wires the adapter's click, follow and long-click subjects: a tap opens the
 * profile, the follow button toggles following, and a long click opens a remove or leave dialog.
 * The cached familyResource is shared state: fetch fills it, then the options menu, the long-click
 * permission check and the removal path all read it. Nothing that depends on it acts until the
 * first fetch succeeds, and subscriptions are collected into managedDisposables through manage().
 */
package com.obtarel.pokota.feature.family.activity

import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.ListBinding
import com.obtarel.pokota.entity.FamilyMembership
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.family.FamilyManager
import com.obtarel.pokota.feature.family.adapter.FamilyMemberListRecyclerAdapter
import com.obtarel.pokota.feature.follow.UserFollowable
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.FamilyResource
import com.obtarel.pokota.net.service.FamilyService
import com.obtarel.pokota.pref.UserSession
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class FamilyMemberListActivity : BaseActivity()
    , FamilyManager
    , UserFollowable
{

    lateinit var binding: ListBinding

    // Stays 0 until onCreate reads the intent extra, which fetch then requests.
    var familyId = 0

    private lateinit var listAdapter: FamilyMemberListRecyclerAdapter

    // Null until a fetch succeeds; handleLeaveFamily edits its members list in place after a
    // removal.
    private var familyResource: FamilyResource? = null

    override val isFollowRequesting = MutableLiveData<Boolean>()

    override val userFollowingChangeEvent: PublishSubject<User> = PublishSubject.create()

    override val managedDisposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_family_member_list, null, false)
        setContentView(binding.root)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.family_member)
        // Without the extra, the session's user id is used as the family id.
        familyId = intent.getIntExtra(EXTRA_FAMILY_ID, UserSession(this).userId)

        listAdapter = FamilyMemberListRecyclerAdapter(this)

        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = listAdapter

        listAdapter.clickSubject.subscribe {
            // Rows without a user_resource ignore taps.
            it.user_resource?.let { ProfileActivity.start(this, it.user.id) }
        }.manage()

        listAdapter.clickFollowSubject.subscribe {
            it.user_resource?.let {
                // The user's current following flag decides the direction, so a followed user is
                // unfollowed.
                if (!it.user.following) {
                    followUser(it.user)
                } else {
                    unfollowUser(this, it.user)
                }
            }
        }.manage()

        listAdapter.longClickSubject
            .subscribe { member ->
                val members = familyResource?.members ?: emptyList()
                // This is null when the current user is not among the members or the list is
                // empty, so the == true check below treats it as not admin. Example: members [A
                // admin, B]; when B is signed in, this gives false, and the dialog opens only if B
                // is the family's user.
                val isFamilyAdmin = members.firstOrNull { it.user_resource?.user?.id == UserSession(this).userId }?.is_admin
                // Only admins or the family's own user may act on members
                if (isFamilyAdmin == true || familyResource?.user?.id == UserSession(this).userId) {
                    showMemberActionDialog(member)
                }
            }
            .manage()

        // Any follow change redraws every row, since the adapter is given no position to update.
        userFollowingChangeEvent.bindToActivityDestroy(this)
            .compose(bindUntilEvent<User>(ActivityEvent.DESTROY))
            .subscribe { listAdapter.notifyDataSetChanged() }
            .manage()
    }

    override fun onResume() {
        super.onResume()
        // Refetching on every resume refreshes the list after returning from the invite or profile
        // screens.
        fetch()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val userId = UserSession(this).userId
        // Before the first fetch both checks are null, so no add item appears; fetch's
        // invalidateOptionsMenu reruns this with data.
        if ((familyResource?.isOwner(userId) == true
                || familyResource?.isAdmin(userId) == true)) {
            menuInflater.inflate(R.menu.menu_family_add_member, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The add action needs both the family's user and family id; the call always falls through
        // to super.
        familyResource?.user?.let { user ->
            when (item.itemId) {
                R.id.menu_add -> {
                    familyResource?.family?.id?.let {
                        FamilyInviteMemberActivity.start(this, it, user)
                    }
                }
                else -> Unit
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun fetch() {
        RetrofitFactory.instance()
            .create(FamilyService::class.java)
            .family(familyId)
            .bindToActivityDestroy(this)
            .subscribeSuccessError(
                { resource ->
                    this.familyResource = resource
                    // The resource is stored before these calls so the menu and list read the new
                    // data. Errors are swallowed by the empty handler, leaving the old list shown.
                    invalidateOptionsMenu()
                    updateMemberList()
                },
                {}
            )
            .manage()
    }

    fun updateMemberList() {
        familyResource?.let {
            // A null member list clears the adapter instead of keeping stale rows.
            val members = it.members ?: emptyList()
            listAdapter.updateMembers(members)
        }
    }

    private fun showMemberActionDialog(member: FamilyMembership) {
        val userResource = member.user_resource ?: return
        // Members picking their own row get the self-action list, others get the general one.
        val actionResId = if (userResource.user.id == UserSession(this).userId) R.array.family_member_self_action else R.array.family_member_action
        AlertDialog.Builder(this, R.style.DialogStyle)
            .setTitle(userResource.user.name)
            .setItems(actionResId,
                { dialog, which ->
                    // Item 0 removes the member (or leaves), item 1 closes the dialog
                    when (which) {
                        0 -> {
                            handleLeaveFamily(member)
                        }
                        1 -> {
                            dialog.cancel()
                        }
                    }
                }
            )
            .setCancelable(true)
            .show()
    }

    private fun handleLeaveFamily(member: FamilyMembership) {
        val family = familyResource ?: return
        (if (member.user_resource?.user?.id == UserSession(this).userId) {
            leaveFamily(family)
        } else {
            leaveFamilyMember(family, member.id)
        }).bindToActivityDestroy(this)
            .subscribeSuccess {
                family.members?.let { members ->
                    val updatedMembers = members.filter { it != member }
                    family.members = updatedMembers

                    listAdapter.updateMembers(updatedMembers)
                }
            }
            .manage()
    }

    companion object {

        const val EXTRA_FAMILY_ID = "family_id"

        /**
         * The Int argument is stored under EXTRA_FAMILY_ID and read back as familyId.
         */
        fun start(context: Context, userId: Int) {
            context.startActivity(Intent(context, FamilyMemberListActivity::class.java).apply {
                putExtra(EXTRA_FAMILY_ID, userId)
            })
        }
    }
}
