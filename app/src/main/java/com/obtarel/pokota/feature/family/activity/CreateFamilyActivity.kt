/*
 * Family creation screen backed by CreateFamilyViewModel, whose LiveData fields the layout binds.
 * Tapping a section launches an editor activity for a result or opens the member picker fragment.
 * onActivityResult and the shared SelectUserListViewModel write the answers back into the view
 * model, and the wallpaper arrives from ImageImporter's image dialog through imageUri. The save
 * menu item calls createFamily, whose callback opens FamilyActivity for the current user and
 * finishes.
 */
package com.obtarel.pokota.feature.family.activity

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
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
import com.obtarel.pokota.databinding.CreateFamilyBinding
import com.obtarel.pokota.entity.User
import com.obtarel.pokota.feature.family.fragment.SelectFamilyMemberFragment
import com.obtarel.pokota.feature.family.viewmodel.CreateFamilyViewModel
import com.obtarel.pokota.feature.family.viewmodel.SelectUserListViewModel
import com.obtarel.pokota.feature.home.UserGridListRecyclerAdapter
import com.obtarel.pokota.entity.FamilyMembership
import com.obtarel.pokota.net.response.FamilyRefreshSetting
import com.obtarel.pokota.net.response.UserResource
import com.obtarel.pokota.pref.UserSession
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.subjects.PublishSubject

/** Creating a family: title, introduction, first members, refresh condition and wallpaper. */
class CreateFamilyActivity : BaseViewModelActivity(), ImageImporter {

    companion object {
        /**
         * Request codes only need to be distinct, since onActivityResult tells results apart by
         * them.
         */
        private const val EDIT_TITLE = 301
        private const val EDIT_DESCRIPTION = 302
        private const val EDIT_REFRESH_SETTING = 401

        fun start(context: Context) {
            context.startActivity(Intent(context, CreateFamilyActivity::class.java))
        }
    }

    /**
     * A PublishSubject keeps no value, so a URI emitted before the subscription in onCreate would
     * not reach the view model.
     */
    override val imageUri: PublishSubject<Uri> = PublishSubject.create()
    private lateinit var viewModel: CreateFamilyViewModel
    private lateinit var binding: CreateFamilyBinding

    override fun onCreateViewModel(): BaseActivityViewModel {
        viewModel = viewModelOf(CreateFamilyViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_family)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.family_create_title)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        val memberAdapter = UserGridListRecyclerAdapter(this)
        binding.memberList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.memberList.adapter = memberAdapter
        // The adapter takes memberships, so each selected user is wrapped in a FamilyMembership
        // holding a UserResource; a null list shows as empty.
        viewModel.commitedMember.observe(this, Observer { users ->
            memberAdapter.setItems(users.orEmpty().map { user -> FamilyMembership().apply { user_resource = UserResource().apply { this.user = user } } })
        })

        // Members picked in SelectFamilyMemberFragment arrive as the committed selection
        val selectUsers = ViewModelProviders.of(this).get(SelectUserListViewModel::class.java)
        // The view model is fetched with this activity as owner, so the picker fragment must use
        // the same scope to share the instance. A null commit is ignored; otherwise the map's
        // values become the members and the picker is popped.
        selectUsers.commitData.observe(this, Observer { committed ->
            committed ?: return@Observer
            viewModel.commitedMember.value = committed.values.toList()
            supportFragmentManager.popBackStack()
        })

        // footerContainer opens the title editor, rootLayout the description editor and
        // bottomContainer the refresh setting, each seeded with the current value.
        binding.footerContainer.clicks()
            .subscribe { FamilyTitleEditorActivity.startActivityForResult(this, EDIT_TITLE, viewModel.title.value) }.manage()
        binding.rootLayout.clicks()
            .subscribe { FamilyDescriptionEditorActivity.startActivityForResult(this, EDIT_DESCRIPTION, viewModel.description.value) }.manage()
        // With no condition chosen yet, the refresh editor is started with 0.
        binding.bottomContainer.clicks()
            .subscribe { FamilyRefreshSettingActivity.startActivityForResult(this, viewModel.refreshCondition.value?.minBadge ?: 0, EDIT_REFRESH_SETTING) }.manage()
        binding.headerContainer.clicks().subscribe {
            // Only the id is filled in for the current user before it is handed to the picker.
            val me = User().apply { id = UserSession(this@CreateFamilyActivity).userId }
            // addToBackStack lets back, or the popBackStack call above, close the picker.
            supportFragmentManager.beginTransaction()
                .replace(R.id.selectMemberContainer, SelectFamilyMemberFragment.create(null, me))
                .addToBackStack(null)
                .commit()
        }.manage()
        binding.infoHeader.root.clicks().subscribe { showSelectImageDialog() }.manage()
        // The chosen image URI is stored as a string.
        imageUri.subscribe { viewModel.wallpaperUrl.value = it.toString() }.manage()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // A null isLoading counts as idle, and save taps are ignored while a request is running.
        if (item.itemId == R.id.menu_save && viewModel.isLoading.value != true) {
            viewModel.createFamily {
                FamilyActivity.start(this, UserSession(this).userId)
                finish()
            }
        }
        // The base handling runs for every item, save included.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs before the RESULT_OK check so ImageImporter gets every result, including canceled
        // ones.
        handleActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            // A missing extra becomes empty text rather than null.
            EDIT_TITLE -> viewModel.title.value = data.getStringExtra(FamilyTitleEditorActivity.TITLE_EXTRA) ?: ""
            // The description extra is read by its literal key.
            EDIT_DESCRIPTION -> viewModel.description.value = data.getStringExtra("description") ?: ""
            // The returned badge count, or 1 if absent, is matched to a Condition by minBadge; no
            // match sets the condition to null.
            EDIT_REFRESH_SETTING -> viewModel.refreshCondition.value = FamilyRefreshSetting.Condition.values()
                .firstOrNull { it.minBadge == data.getIntExtra(FamilyRefreshSettingActivity.EXTRA_MIN_BADGE, 1) }
        }
    }
}
