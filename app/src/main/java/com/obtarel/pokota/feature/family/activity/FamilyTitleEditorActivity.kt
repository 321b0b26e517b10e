/*
 * Shows an editor screen for a family title and returns the edited text to the caller through
 * setResult. A caller starts it with startActivityForResult, optionally passing the current title
 * as an extra. onCreateViewModel seeds the view model's text from that extra before onCreate binds
 * the layout. From then on, the view model's validity drives the save menu: a valid save finishes
 * with RESULT_OK and the title, and an invalid one shows the view model's error.
 */
package com.obtarel.pokota.feature.family.activity

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.common.BaseViewModelActivity
import com.obtarel.pokota.databinding.FamilyTitleEditorBinding
import com.obtarel.pokota.extention.showKeyboard
import com.obtarel.pokota.feature.family.viewmodel.FamilyTitleEditorViewModel
import com.jakewharton.rxbinding2.view.clicks
import com.shopify.livedataktx.distinct

class FamilyTitleEditorActivity : BaseViewModelActivity() {

    companion object {
        const val TITLE_EXTRA = "title"

        /**
         * The same TITLE_EXTRA key carries the title in both directions: into this screen here,
         * and back out in the result set on save.
         */
        fun startActivityForResult(activity: Activity, requestCode: Int, title: String?) {
            val intent = Intent(activity, FamilyTitleEditorActivity::class.java)
            // A null title leaves the extra out, so the editor opens with an empty text through
            // the fallback in onCreateViewModel.
            if (title != null) {
                intent.putExtra(TITLE_EXTRA, title)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var viewModel : FamilyTitleEditorViewModel

    /**
     * This is the only place the lateinit viewModel field is assigned, so it must run before
     * onCreate reads the field after super.onCreate.
     */
    override fun onCreateViewModel(): BaseActivityViewModel {
        val viewModel = viewModelOf(FamilyTitleEditorViewModel::class.java)
        // A missing extra becomes an empty string, so the text starts non-null.
        viewModel.text.value = intent.getStringExtra(TITLE_EXTRA) ?: ""
        this.viewModel = viewModel

        return this.viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: FamilyTitleEditorBinding = DataBindingUtil.setContentView(this, R.layout.activity_family_title_edit)
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        // タイトル.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.family_name_label)

        // Listener.
        viewModel.errorEvent.observe(this, Observer<Unit> {
            viewModel.showError(this)
        })
        // メニュー項目を有効にするか.
        viewModel.isValid.distinct().observe(this, Observer<Boolean> {
            // Because of distinct, the menu is rebuilt only when validity flips; for example, a
            // run of true values rebuilds it once.
            invalidateOptionsMenu()
        })

        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        // 入力フォーカス.
        binding.titleInput.requestFocus()
        // Showing the keyboard is posted so it runs after the field has been attached and focused.
        binding.titleInput.post(object : Runnable {
            override fun run() {
                binding.titleInput.showKeyboard()
            }
        })

        // 「×」押下.
        binding.arrowIcon.clicks()
                .subscribe { viewModel.text.value = "" }
                .asManaged()
    }

    /**
     * メニュー作成.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_edit_profile, menu)
        return true
    }

    /**
     * メニュー選択.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // If the text is null, the save handling is skipped entirely and the event goes straight
        // to the default handler.
        val title = viewModel.text.value ?: return super.onOptionsItemSelected(item)

        when (item.itemId) {
            // A validity that has not been set yet is treated as invalid, so the error is shown.
            R.id.menu_save -> if (viewModel.isValid.value ?: false) {
                setResult(Activity.RESULT_OK, Intent().putExtra(TITLE_EXTRA, title))
                finish()
            } else {
                viewModel.showError(this)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
