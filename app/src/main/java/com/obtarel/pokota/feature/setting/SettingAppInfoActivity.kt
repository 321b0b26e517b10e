/*
 * Shows the about screen, where each tappable row opens something. Most rows call
 * startWebViewActivity with a fixed path appended to a base URL from PokotaEnv, one starts a mail
 * intent through IntentUtil, and one shows a license HTML file bundled in the app's assets.
 */
package com.obtarel.pokota.feature.setting

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.AboutBinding
import com.obtarel.pokota.extention.startWebViewActivity
import com.obtarel.pokota.util.IntentUtil
import com.obtarel.pokota.util.UriUtil
import com.obtarel.pokota.util.PokotaEnv
import com.jakewharton.rxbinding2.view.clicks

class SettingAppInfoActivity : BaseActivity() {
    lateinit var binding: AboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_setting_app_info, null, false)
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        // Adds an up arrow to the toolbar, which was just set as the action bar.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setTitle(R.string.nav_title_about)

        // Each click subscription is handed to addDisposable rather than kept in a field here.
        addDisposable(binding.lawLayout.clicks()
                .subscribe {
                    startWebViewActivity(PokotaEnv.webBaseUrl() + "support/law")
                })

        addDisposable(binding.termsOfUseLayout.clicks()
                .subscribe {
                    startWebViewActivity(PokotaEnv.webBaseUrl() + "support/terms_of_use_v3")
                })

        addDisposable(binding.privacyLayout.clicks()
                .subscribe {
                    startWebViewActivity(PokotaEnv.webBaseUrl() + "support/privacy_policy")
                })

        addDisposable(binding.coinStatLayout.clicks()
                .subscribe {
                    // Uses webAppBaseUrl rather than webBaseUrl, which the rows above use, so this
                    // page is loaded from a different base.
                    startWebViewActivity(PokotaEnv.webAppBaseUrl() + "my-account/purchase-information")
                })

        addDisposable(binding.mailerLayout.clicks()
                .subscribe {
                    IntentUtil.sendMail(this)
                })

        addDisposable(binding.licenseLayout.clicks()
                .subscribe {
                    // Unlike the other rows, this one passes a title resource together with a
                    // local asset URI instead of a remote URL.
                    startWebViewActivity(R.string.about_license, UriUtil.getAssetUri("open_source_licenses.html").toString())
                })
    }
}
