/*
 * Lets the user pick one refresh condition out of five options and returns that condition's
 * minBadge number to the caller. onCreateViewModel gets the condition view model and seeds it from
 * the min_badge extra only while no condition is set. onCreate binds the layout to that view
 * model, with this activity as lifecycle owner, and maps each option row by position to a
 * Condition value. The save item puts viewModel.minBadge into a RESULT_OK result and finishes.
 */
package com.obtarel.pokota.feature.family.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.common.BaseViewModelActivity
import com.obtarel.pokota.databinding.FamilyRefreshSettingBinding
import com.obtarel.pokota.feature.family.viewmodel.FamilyRefreshConditionSettingViewModel
import com.obtarel.pokota.net.response.FamilyRefreshSetting
import com.jakewharton.rxbinding2.view.clicks

/** Picks which fun-badge level a member must keep to stay in the family; returns `min_badge`. */
class FamilyRefreshSettingActivity : BaseViewModelActivity() {

    companion object {
        const val EXTRA_MIN_BADGE = "min_badge"

        fun startActivityForResult(activity: Activity, minBadge: Int, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, FamilyRefreshSettingActivity::class.java)
                .putExtra(EXTRA_MIN_BADGE, minBadge), requestCode)
        }
    }

    private lateinit var viewModel: FamilyRefreshConditionSettingViewModel

    override fun onCreateViewModel(): BaseActivityViewModel {
        viewModel = viewModelOf(FamilyRefreshConditionSettingViewModel::class.java)
        // setMinBadge takes the first Condition with that minBadge and falls back to NONE, so an
        // unmatched value such as 7 becomes NONE. Skipping when a condition is already set keeps a
        // choice the view model holds.
        if (viewModel.condition.value == null) viewModel.setMinBadge(intent.getIntExtra(EXTRA_MIN_BADGE, 0))
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FamilyRefreshSettingBinding = DataBindingUtil.setContentView(this, R.layout.activity_family_refresh_setting_edit)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(R.string.family_refresh_setting_title)
        // This reads the lateinit viewModel, so onCreateViewModel must have run by this point.
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, the layout would not react to LiveData changes such as the
        // condition.
        binding.setLifecycleOwner(this)

        // zip pairs rows with Condition values in declaration order and stops at the shorter list.
        // A row and its radio button set the same condition, so tapping either selects that
        // option.
        listOf(binding.firstCondition, binding.secondCondition, binding.thirdCondition, binding.fourthCondition, binding.fifthCondition)
            .zip(FamilyRefreshSetting.Condition.values())
            .forEach { (option, condition) ->
                option.root.clicks().subscribe { viewModel.condition.value = condition }.manage()
                option.radioButton.clicks().subscribe { viewModel.condition.value = condition }.manage()
            }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_save) {
            // minBadge is 0 when no condition is set. Leaving without save sets no result here.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_MIN_BADGE, viewModel.minBadge))
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
