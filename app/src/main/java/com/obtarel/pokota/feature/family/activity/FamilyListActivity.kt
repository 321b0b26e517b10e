/*
 * Lists the families returned for one user id, and builds the options menu from that same
 * response. onCreate wires the list adapter, whose clicks open the family screen, and
 * pull-to-refresh. onResume and the refresh gesture both call fetch, so the list reloads each time
 * the screen comes back to the front. fetch stores the response, shows owned, joining and
 * recommended families in that order in one list, and invalidates the menu. onCreateOptionsMenu
 * then shows create when the response says creatable, and invitations when it has any.
 */
package com.obtarel.pokota.feature.family.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.RefreshListBinding
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.home.FamilyUserListRecyclerAdapter
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.UserFamilyResponse
import com.obtarel.pokota.net.service.UserService
import com.obtarel.pokota.pref.UserSession

/** A user's families (own, then joined); for the signed-in user also recommended ones, invitations and creating one. */
class FamilyListActivity : BaseActivity() {

    companion object {
        const val EXTRA_USER_ID = "user_id"

        fun start(activity: Activity, userId: Int) {
            activity.startActivity(Intent(activity, FamilyListActivity::class.java).putExtra(EXTRA_USER_ID, userId))
        }
    }

    private lateinit var binding: RefreshListBinding
    private lateinit var listAdapter: FamilyUserListRecyclerAdapter
    private var userId = 0
    private var response: UserFamilyResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_family_list)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.family_list_title)
        // Without the extra, the signed-in user's id from UserSession is used.
        userId = intent.getIntExtra(EXTRA_USER_ID, UserSession(this).userId)
        binding.backgroundImage.visibility = View.GONE

        listAdapter = FamilyUserListRecyclerAdapter(this)
        // A clicked resource with no family opens nothing.
        listAdapter.clickSubject().subscribe { resource ->
            resource.family?.let { FamilyActivity.start(this, it.id) }
        }.manage()
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = listAdapter
        binding.refreshLayout.setOnRefreshListener { fetch() }
    }

    override fun onResume() {
        super.onResume()
        fetch()
    }

    private fun fetch() {
        RetrofitFactory.instance().create(UserService::class.java).families(userId)
            .bindToActivityDestroy(this)
            .subscribeSuccessError({
                binding.refreshLayout.setRefreshing(false)
                response = it
                // Each group keeps its server order. For example, 1 owned, 2 joining and 3
                // recommended families give 6 rows, with the owned one first.
                listAdapter.setItems(it.families + it.joining_families + it.recommend_families)
                // Makes onCreateOptionsMenu run again so it can read the new response.
                invalidateOptionsMenu()
            }, {
                // On failure only the spinner stops; the previous list, response and menu stay.
                binding.refreshLayout.setRefreshing(false)
            })
            .manage()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Until a fetch succeeds, no menu items are inflated at all.
        val response = response ?: return true
        menuInflater.inflate(R.menu.menu_family_list, menu)
        menu.findItem(R.id.menu_create).isVisible = response.creatable
        // Invitation families are not put in the list; they only decide whether this item shows.
        menu.findItem(R.id.menu_invitation).isVisible = response.invitation_families.isNotEmpty()
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_create -> CreateFamilyActivity.start(this)
            R.id.menu_invitation -> FamilyInvitationListActivity.start(this)
        }
        return super.onOptionsItemSelected(item)
    }
}
