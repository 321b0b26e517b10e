/*
 * Shows one family: its header, a grid of members and, for visitors, footer panels for answering
 * an invitation or asking to join. onCreate wires click streams to navigation and invitation
 * actions, then fetch loads the family; pull-to-refresh and onResume call fetch again. Each
 * successful fetch stores familyResource, redraws through initView and rebuilds the options menu,
 * which reads the same resource. isLoading keeps accept and decline requests from overlapping, and
 * subscriptions are handed to addDisposable.
 */
package com.obtarel.pokota.feature.family.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.FamilyFragmentBinding
import com.obtarel.pokota.entity.FamilyInvitation
import com.obtarel.pokota.extention.bindMaybeToActivityDestroy
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.family.FamilyManager
import com.obtarel.pokota.feature.home.UserGridListRecyclerAdapter
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.FamilyResource
import com.obtarel.pokota.net.service.FamilyService
import com.obtarel.pokota.pref.UserSession
import com.jakewharton.rxbinding2.view.clicks

class FamilyActivity : BaseActivity(), FamilyManager {
    lateinit var binding: FamilyFragmentBinding
    /**
     * Stays 0 until onCreate reads the extra or falls back to the signed-in user's id.
     */
    private var familyId = 0
    /**
     * Null until the first successful fetch; while null the menu is empty and the delete, leave,
     * accept and decline actions do nothing.
     */
    private var familyResource: FamilyResource? = null
    private lateinit var familyMemberListAdapter: UserGridListRecyclerAdapter
    /**
     * True while an accept or decline request is in flight; both return early when it is set.
     */
    private var isLoading = false
    private var familyTitle = ""

    companion object {
        const val EXTRA_FAMILY_ID = "family_id"

        fun start(context: Context, familyId: Int) {
            context.startActivity(
                Intent(context, FamilyActivity::class.java)
                    .putExtra(EXTRA_FAMILY_ID, familyId)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then set as content, so binding.root becomes the whole
        // activity view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_family, null, false)
        setContentView(binding.root)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without an explicit family, show the signed-in user's own family
        familyId = intent.getIntExtra(EXTRA_FAMILY_ID, UserSession(this).userId)

        // Footers stay hidden until initView has data to choose which one to show.
        binding.leftPanel.visibility = View.GONE
        binding.rightPanel.visibility = View.GONE

        binding.headerBar
            .clicks()
            .subscribe {
                FamilyMemberListActivity.start(this, familyId)
            }
            .let { addDisposable(it) }

        familyMemberListAdapter = UserGridListRecyclerAdapter(this)

        familyMemberListAdapter
            .userClicks()
            .subscribe {
                ProfileActivity.start(this, it.id)
            }
            .let { addDisposable(it) }

        // Members are laid out five per row.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5)
        binding.recyclerView.adapter = familyMemberListAdapter

        // A click on loadingLayout accepts the pending invitation and a click on contentLayout
        // declines it; both need familyResource to hold an invitation.
        binding.loadingLayout
            .clicks()
            .subscribe {
                acceptInvitation()
            }
            .let { addDisposable(it) }

        binding.contentLayout
            .clicks()
            .subscribe {
                declineInvitation()
            }
            .let { addDisposable(it) }

        binding.topPanel
            .clicks()
            .subscribe {
                // Opens the join request screen with the UNKNOWN request route.
                FamilyJoinRequestActivity.start(
                    this,
                    familyId,
                    FamilyInvitation.RequestRoute.UNKNOWN.rawValue
                )
            }
            .let { addDisposable(it) }


        binding.refreshLayout.setOnRefreshListener {
            fetch()
        }

        // onResume follows onCreate in the lifecycle, so a fresh start issues two family requests.
        fetch()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The owner, whose id equals the session user id, gets the my-family menu; another user
        // gets the family menu only when joining is true. The !! throws if family or joining is
        // null.
        familyResource?.let {
            if (it.user?.id == UserSession(this).userId) {
                menuInflater.inflate(R.menu.menu_my_family, menu)
            } else if (it.family?.joining!!) {
                menuInflater.inflate(R.menu.menu_family, menu)
            }
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_edit -> FamilySettingActivity.start(
                this,
                familyId
            )
            // Delete and leave run only once the resource is loaded, and on completion return to
            // the profile screen.
            R.id.menu_delete -> familyResource?.let {
                deleteFamily(it)
                    .bindMaybeToActivityDestroy(this)
                    .subscribe {
                        backToProfileActivity()
                    }
                    .let { addDisposable(it) }
            }
            R.id.menu_leave -> familyResource?.let {
                leaveFamily(it)
                    .bindMaybeToActivityDestroy(this)
                    .subscribe {
                        backToProfileActivity()
                    }
                    .let { addDisposable(it) }
            }
        }
        // Every item also goes to the superclass, which handles items not matched here, such as
        // home-as-up.
        return super.onOptionsItemSelected(item)
    }

    private fun backToProfileActivity() {
        val intent = Intent(application, ProfileActivity::class.java)
        // With CLEAR_TOP, if a ProfileActivity is already in the task, the activities above it are
        // finished instead of stacking a new copy.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        fetch()
    }

    /**
     * Both callbacks stop the refresh spinner; on error the previous resource and view stay as
     * they were.
     */
    fun fetch() {
        FamilyService.create()
            .family(familyId)
            .bindToActivityDestroy(this)
            .subscribeSuccessError(
                {
                    binding.refreshLayout.setRefreshing(false)
                    familyResource = it
                    initView()
                    invalidateOptionsMenu()
                },
                {
                    binding.refreshLayout.setRefreshing(false)
                }
            )
            .let { addDisposable(it) }
    }

    private fun initView() {
        // Missing resource, family or user leaves the screen as drawn by the last good fetch.
        val familyResource = familyResource ?: return
        val family = familyResource.family ?: return
        familyResource.user ?: return
        val members = familyResource.members ?: listOf()
        val requesting = family.requesting ?: false

        familyTitle = family.title

        supportActionBar?.let { it.setTitle(familyTitle) }

        binding.setFamily(familyResource)
        binding.executePendingBindings()

        binding.navigationBar.photoView
            .clicks()
            .subscribe {
                // The photo opens the profile of the resource's user, the owner checked below.
                familyResource.user?.let {
                    ProfileActivity.start(this, it.id)
                }
            }
            .let { addDisposable(it) }

        // A member_count of 0 gives an empty suffix; 3 gives "(3)", which is passed into
        // family_member_with_num.
        val title: String = if (family.member_count == 0) {
            "";
        } else {
            String.format("(%d)", family.member_count)
        }

        binding.titleText.text = getString(R.string.family_member_with_num, title)

        familyMemberListAdapter.setItems(members)

        val member = familyResource.getMember(UserSession(this).userId)

        // Reset on every call so a footer shown after one fetch does not stay after the next.
        binding.leftPanel.visibility = View.GONE
        binding.rightPanel.visibility = View.GONE

        // Footers are only for visitors: not an admin, not the owner and not yet joined
        if (member == null || !member.is_admin) {
            // The owner and, in the next branch, joined members get no footer; the !! there throws
            // if joining is null.
            if (familyResource.user?.id == UserSession(this).userId) {

            } else {
                if (familyResource.family?.joining!!) {

                } else {
                    // A pending invitation shows the accept and decline panel.
                    if (familyResource.family_invitation != null) {
                        binding.leftPanel.visibility = View.VISIBLE
                    } else {
                        // An existing request shows only the bottom panel; otherwise the top panel
                        // lets the visitor send a request.
                        if (requesting) {
                            binding.rightPanel.visibility = View.VISIBLE
                            binding.topPanel.visibility = View.GONE
                            binding.bottomPanel.visibility = View.VISIBLE
                        } else {
                            binding.rightPanel.visibility = View.VISIBLE
                            binding.topPanel.visibility = View.VISIBLE
                            binding.bottomPanel.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * On success the user is taken to the family message screen; isLoading is cleared in both
     * callbacks.
     */
    private fun acceptInvitation() {
        if (isLoading) {
            return
        }

        val familyResource = familyResource ?: return
        val familyInvitation = familyResource.family_invitation ?: return

        isLoading = true

        RetrofitFactory.instance()
            .create(FamilyService::class.java)
            .acceptInvitation(familyId, familyInvitation.id)
            .bindToActivityDestroy(this)
            .subscribeSuccessError(
                {
                    isLoading = false
                    FamilyMessageActivity.start(this, familyId)
                },
                {
                    isLoading = false
                }
            )
            .let { addDisposable(it) }
    }

    private fun declineInvitation() {
        if (isLoading) {
            return
        }

        val familyResource = familyResource ?: return
        val familyInvitation = familyResource.family_invitation ?: return

        isLoading = true

        RetrofitFactory.instance()
            .create(FamilyService::class.java)
            .declineInvitation(familyId, familyInvitation.id)
            .bindToActivityDestroy(this)
            .doFinally { isLoading = false }
            .subscribeSuccess {
                fetch()
            }
            .let { addDisposable(it) }
    }
}
