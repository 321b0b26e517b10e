/*
 * Lets the user choose a family's administrators from its member list. onCreate wires the views
 * and a shared SelectUserListViewModel, then fetch loads the family; initView preselects the
 * current admins and hands all members to the list adapter. The view model's selected map is the
 * single selection state: the adapter changes it, and the observer refreshes the commit button
 * count and the list. Tapping commit sends the selected keys as user ids, and on success the
 * screen returns RESULT_OK with an "updated" flag.
 */
package com.obtarel.pokota.feature.family.activity

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.CommitButtonListBindingBase
import com.obtarel.pokota.extention.bindToActivityDestroy
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.feature.family.viewmodel.SelectUserListViewModel
import com.obtarel.pokota.feature.home.FamilySelectAdminRecyclerAdapter
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.FamilyResource
import com.obtarel.pokota.net.service.FamilyService
import com.obtarel.pokota.pref.UserSession
import com.jakewharton.rxbinding2.view.RxView

class FamilySelectAdminActivity : BaseActivity() {

    private lateinit var listAdapter: FamilySelectAdminRecyclerAdapter
    var familyId: Int = 0
    /**
     * Stays null until fetch succeeds, and initView does nothing while it is null.
     */
    var familyResource: FamilyResource? = null
    lateinit var selectUsers: SelectUserListViewModel
    lateinit var binding: CommitButtonListBindingBase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_family_select_admin, null, false)

        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.family_admin_title)

        familyId = intent.getIntExtra(EXTRA_FAMILY_ID, UserSession(this).userId)

        // Shows a zero count until the fetched admins are preselected and the observer fires.
        binding.commitButton.text = getString(R.string.ok_with_num, "0")

        // コミットボタン
        addDisposable(
            RxView.clicks(binding.commitButton)
                .map { }
                .subscribe { updateAdministrators() }
        )

        // The view model is scoped to this activity, and the adapter gets the same instance, so
        // selections made in the list reach the observer below.
        selectUsers = ViewModelProviders.of(this).get(SelectUserListViewModel::class.java)
        listAdapter = FamilySelectAdminRecyclerAdapter(this, selectUsers)

        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = listAdapter

        // A null map is ignored. Otherwise the count is the number of entries, so three selected
        // users show the ok_with_num text with "3".
        selectUsers.selectedData.observe(this, Observer { map ->
            map?.let {
                binding.commitButton.text = getString(R.string.ok_with_num, map.count().toString())
                listAdapter.notifyDataSetChanged()
            }
        })

        fetch()
    }

    private fun fetch() {
        addDisposable(
            subscribeSuccessError(
                RetrofitFactory.instance().create(FamilyService::class.java).family(familyId)
                    .bindToActivityDestroy(this),
                onNext = {
                    familyResource = it
                    initView()
                    invalidateOptionsMenu()
                },
                onError = {
                }
            )
        )
    }

    private fun initView() {
        familyResource?.let {
            val members = it.members ?: listOf()
            // Members without is_admin are dropped. The non-null assertion throws if an admin
            // member has no user_resource.
            val users = members.filter { it.is_admin }.map { it.user_resource!!.user }
            selectUsers.selectAll(users)

            listAdapter.setMembers(members)
        }
    }

    private fun updateAdministrators() {
        val params = FamilyService.UserIdsParams()
        // The selected map's keys are sent as the user id list, and an empty list is sent when the
        // map has no value yet.
        params.user_ids = selectUsers.selectedData.value?.keys?.toList().orEmpty()
        addDisposable(
            subscribeSuccess(
                RetrofitFactory.instance().create(FamilyService::class.java).updateAdministrators(familyId, params)
                    .bindToActivityDestroy(this),
                onNext = {
                    val intent = Intent()
                    intent.putExtra("updated", true)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            )
        )
    }

    companion object {
        val EXTRA_FAMILY_ID = "family_id"

        /**
         * Callers should use this to open the screen so the family id extra is set under
         * EXTRA_FAMILY_ID and the result comes back with requestCode.
         */
        fun startActivityForResult(activity: Activity, familyId: Int, requestCode: Int) {
            val intent = Intent(activity, FamilySelectAdminActivity::class.java)
            intent.putExtra(EXTRA_FAMILY_ID, familyId)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
