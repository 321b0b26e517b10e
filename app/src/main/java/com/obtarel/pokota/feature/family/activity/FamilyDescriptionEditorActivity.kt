/*
 * Lets the user edit a family description and returns it to the calling activity as an activity
 * result. The companion's launcher passes any existing text under the "description" key, and
 * onCreateViewModel copies it into the view model's text. onCreate binds the layout to that view
 * model and rebuilds the options menu whenever validity changes. Saving returns the text under the
 * same key with RESULT_OK only when the view model reports it valid; otherwise it shows the view
 * model's error.
 */
package com.obtarel.pokota.feature.family.activity

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.common.BaseViewModelActivity
import com.obtarel.pokota.databinding.FamilyDescriptionEditorBinding
import com.obtarel.pokota.feature.family.viewmodel.FamilyDescriptionEditorViewModel
import com.shopify.livedataktx.distinct

class FamilyDescriptionEditorActivity : BaseViewModelActivity() {

    companion object {

        fun startActivityForResult(activity: Activity, requestCode: Int, description: String?) {
            val intent = Intent(activity, FamilyDescriptionEditorActivity::class.java)
            if (description != null) {
                intent.putExtra("description", description)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Set only in onCreateViewModel; being lateinit, any read before that throws.
     */
    private lateinit var viewModel: FamilyDescriptionEditorViewModel

    override fun onCreateViewModel(): BaseActivityViewModel {
        viewModel = viewModelOf(FamilyDescriptionEditorViewModel::class.java)

        viewModel.text.value =
                intent.getStringExtra("description") ?: ""
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<FamilyDescriptionEditorBinding>(
                this, R.layout.activity_family_description_edit)

        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.family_introduction)

        viewModel.errorEvent.observe(this, Observer {
            viewModel.showError(this)
        })

        // distinct() skips repeated values, so the menu is rebuilt only when validity actually
        // flips, not on every edit.
        viewModel.isValid.distinct().observe(this, Observer { invalidateOptionsMenu() })

        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.setLifecycleOwner(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val description = viewModel.text.value
        // When the text is null nothing is saved, and the item goes straight to the superclass.
        if (description != null) {
            when (item.itemId) {
                // A null validity counts as invalid, so nothing is returned until the view model
                // sets it to true.
                R.id.menu_save -> if (viewModel.isValid.value ?: false) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("description", description))
                    finish()
                } else {
                    viewModel.showError(this)
                }
            }
            return super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }
}
