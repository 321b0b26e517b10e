/*
 * Shows and edits one family's settings screen, with member icons, title, description, image,
 * notification switch, refresh level and admin choice. onCreateViewModel must run before
 * onCreate's bindings, since they all read the viewModel field it assigns along with the session
 * user id. onCreate binds the layout, observes the view model's LiveData to update the views and
 * menu, wires each row or icon to a child screen, then fetches the family. Edits made in those
 * child screens come back through onActivityResult, which passes the new values to the view model
 * together with familyId.
 */
package com.obtarel.pokota.feature.family.activity

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.common.BaseViewModelActivity
import com.obtarel.pokota.common.ImageImporter
import com.obtarel.pokota.databinding.FamilySettingBindingBase
import com.obtarel.pokota.extention.singleClicks
import com.obtarel.pokota.feature.family.FamilyMemberIconListRecyclerAdapter
import com.obtarel.pokota.feature.family.dialog.SelectAdminNoticeDialog
import com.obtarel.pokota.feature.family.viewmodel.FamilySettingViewModel
import com.obtarel.pokota.feature.profile.ProfileActivity
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.util.BitmapUtil
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.subjects.PublishSubject

class FamilySettingActivity : BaseViewModelActivity(), ImageImporter {
    /**
     * Picked image URIs arrive here; the stream built in onCreate resizes each one and uploads it.
     */
    override val imageUri: PublishSubject<Uri> = PublishSubject.create()

    /**
     * Set once in onCreate from the intent extra and sent with every fetch and update call.
     */
    private var familyId: Int = 0
    private lateinit var viewModel: FamilySettingViewModel
    private lateinit var familyMemberListAdapter: FamilyMemberIconListRecyclerAdapter
    lateinit var binding: FamilySettingBindingBase

    override fun onCreateViewModel(): BaseActivityViewModel {
        viewModel = viewModelOf(FamilySettingViewModel::class.java)
        viewModel.userId = UserSession(this).userId
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_family_setting, null, false)
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.family_settings_title))
        // Falls back to the current user's id when no family id was passed
        familyId = intent.getIntExtra(EXTRA_FAMILY_ID, UserSession(this).userId)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        // Setting items replaces the adapter's whole list each time the shown members change; a
        // null list is ignored.
        viewModel.shownMembers.observe(this, Observer { members ->
            members?.let {
                familyMemberListAdapter.items = it
            }
        })

        // Only forces a menu rebuild; onCreateOptionsMenu then reads the new menu resource from
        // menuLayout.
        viewModel.menuLayout.observe(this, Observer {
            invalidateOptionsMenu()
        })

        // A null refresh value stops the spinner, the same as false.
        viewModel.refresh.observe(this, Observer {
            binding.swipeRefresh.setRefreshing(it ?: false)
        })

        viewModel.notification.observe(this, Observer {
            binding.settingHeaderInclude.enableSwitch.isChecked = it ?: false
        })

        // concatMap resizes URIs one at a time in arrival order, and sets the loading flag before
        // each resize starts. An error only clears the loading flag.
        imageUri.concatMap {
            viewModel.isLoading.postValue(true)
            BitmapUtil.resize(it).toObservable()
        }.subscribe(
                { viewModel.updateImage(familyId, it) },
                { viewModel.isLoading.postValue(false) }
        ).manage()

        // A null owner flag counts as not owner, so the image picker opens only once ownership is
        // known to be true.
        binding.toolbarInclude.thumbView.singleClicks()
                .filter { viewModel.isOwner.value ?: false }
                .subscribe { showSelectImageDialog() }
                .manage()
        // Passes an empty string when no title has loaded yet, so the editor always receives a
        // non-null value.
        binding.rootLayout.clicks()
                .subscribe { FamilyTitleEditorActivity.startActivityForResult(this, EDIT_FAMILY_TITLE_REQUEST_CODE, viewModel.title.value ?: "") }
                .manage()
        binding.firstRow.clicks().subscribe { FamilyMemberListActivity.start(this, familyId) }.manage()
        familyMemberListAdapter = FamilyMemberIconListRecyclerAdapter().also {
            it.clickSubject.subscribe { ProfileActivity.start(this, it.id) }.manage()
        }
        binding.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false).apply {
            setAutoMeasureEnabled(true)
        }
        binding.listView.adapter = familyMemberListAdapter

        // Shows a notice dialog first; only its confirm action opens the admin picker, and
        // cancelling does nothing.
        binding.adminSelectContainer.singleClicks().subscribe {
            SelectAdminNoticeDialog().apply {
                onConfirm = {
                    FamilySelectAdminActivity.startActivityForResult(this@FamilySettingActivity, familyId,
                            ADMIN_SELECT_REQUEST_CODE)
                }
                onCancel = {}
            }.show(supportFragmentManager, "SelectAdminNoticeDialog")
        }.manage()

        binding.requestContainer.clicks()
                .subscribe { FamilyRequestListActivity.start(this, familyId) }
                .manage()

        // Each click on the switch asks the view model to toggle; the checked state shown is then
        // driven by the notification LiveData observed above.
        binding.settingHeaderInclude.enableSwitch.clicks()
                .subscribe { viewModel.toggleNotification(familyId) }
                .manage()

        binding.secondRow.clicks()
                .subscribe {
                    FamilyDescriptionEditorActivity.startActivityForResult(this, EDIT_FAMILY_DESCRIPTION_REQUEST_CODE,
                            viewModel.description.value ?: "")
                }
                .manage()

        binding.toolbarInclude.photoView.clicks().subscribe {
            // Nothing opens while the family resource or its user is still null.
            viewModel.familyResource.value?.user?.let {
                ProfileActivity.start(this, it.id)
            }
        }.manage()

        binding.thirdRow.clicks()
                .subscribe { FamilyRefreshSettingActivity.startActivityForResult(this, viewModel.minLevelRefresh, EDIT_REFRESH_SETTING) }
                .manage()

        // Pull to refresh reloads the same family; the refresh LiveData above turns the spinner on
        // and off.
        binding.swipeRefresh.setOnRefreshListener { viewModel.fetch(familyId) }

        viewModel.fetch(familyId)
    }

    /**
     * Inflates whatever menu resource id menuLayout holds; while it is null the menu stays empty,
     * but returning true still shows it.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        viewModel.menuLayout.value?.let {
            menuInflater.inflate(it, menu)
        }
        return true
    }

    /**
     * Leave and delete only start a confirmation in the view model; the callback returns to the
     * profile screen. The super result is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_leave -> {
                viewModel.confirmLeaveFamily(this) { backToProfileActivity() }
            }
            R.id.menu_delete -> {
                viewModel.confirmDeleteFamily(this) { backToProfileActivity() }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * handleActivityResult sees every result before the filtering below. Canceled results, and
     * results without data, stop there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        handleActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            EDIT_FAMILY_TITLE_REQUEST_CODE -> {
                // A title editor result without a title extra changes nothing.
                data.getStringExtra("title")?.let {
                    viewModel.updateTitle(familyId, it)
                }
            }
            // Refetches only when the child screen reports a change through its updated extra.
            MEMBER_LIST_REQUEST_CODE, ADMIN_SELECT_REQUEST_CODE -> {
                if (data.getBooleanExtra("updated", false)) {
                    viewModel.fetch(familyId)
                }
            }
            EDIT_FAMILY_DESCRIPTION_REQUEST_CODE -> {
                data.getStringExtra("description")?.let {
                    viewModel.updateDescription(familyId, it)
                }
            }
            EDIT_REFRESH_SETTING -> {
                // A missing min_badge extra is sent as level 0.
                val level = data.getIntExtra("min_badge", 0)
                viewModel.updateRefreshSetting(familyId, level)
            }
        }
    }

    private fun backToProfileActivity() {
        // CLEAR_TOP clears the screens above an existing profile screen in the task, so this
        // settings screen closes after a leave or delete.
        startActivity(Intent(application as Context, ProfileActivity::class.java).apply {
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        })
    }

    /**
     * Request codes match child results in onActivityResult; the extra key carries the family id
     * into this screen.
     */
    companion object {
        const val EXTRA_FAMILY_ID = "family_id"
        const val MEMBER_LIST_REQUEST_CODE = 201
        const val ADMIN_SELECT_REQUEST_CODE = 202
        const val EDIT_FAMILY_TITLE_REQUEST_CODE = 301
        const val EDIT_FAMILY_DESCRIPTION_REQUEST_CODE = 302
        const val EDIT_REFRESH_SETTING = 401

        fun start(context: Context, familyId: Int) {
            context.startActivity(Intent(context, FamilySettingActivity::class.java)
                    .putExtra(EXTRA_FAMILY_ID, familyId))
        }
    }
}
