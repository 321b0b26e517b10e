/*
 * Builds the settings screen. It inflates the layout through data binding and connects each menu
 * row's click stream to a screen, web page, email or logout action. It then loads the user's
 * settings from the server and fills in the account header. The loaded SettingResponse is kept in
 * a field, so the header tap can open its twitter_account_url. Logout asks for confirmation, calls
 * the auth service, clears the stored session and restarts the app at the splash screen.
 */
package com.obtarel.pokota.feature.setting

import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.view.View
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.ContentBinding
import com.obtarel.pokota.entity.SnsAccount
import com.obtarel.pokota.extention.bindToLifecycle
import com.obtarel.pokota.extention.singleClicks
import com.obtarel.pokota.extention.startActivityBy
import com.obtarel.pokota.extention.startWebViewActivity
import com.obtarel.pokota.extention.subscribeSuccess
import com.obtarel.pokota.feature.edit_profile.EditProfileActivity
import com.obtarel.pokota.feature.review.UserVoiceActivity
import com.obtarel.pokota.feature.splash.SplashActivity
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.SettingResponse
import com.obtarel.pokota.net.service.AuthService
import com.obtarel.pokota.net.service.SettingService
import com.obtarel.pokota.pref.AuthSession
import com.obtarel.pokota.util.IntentUtil
import com.obtarel.pokota.util.PokotaEnv

class SettingActivity : BaseActivity() {
    lateinit var binding: ContentBinding
    /**
     * Stays null until fetchSettings succeeds, so a header tap before then does nothing.
     */
    private var settingResponse: SettingResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view is inflated with no parent and then set as the content view, so the binding's
        // fields refer to the views actually on screen.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_setting, null, false)
        setContentView(binding.root)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.nav_title_pref)

        addDisposable(binding.eighthItem.root.singleClicks().subscribe { startActivityBy(EditProfileActivity::class.java) })
        addDisposable(binding.seventhItem.root.singleClicks().subscribe { showLogoutDialog() })
        addDisposable(binding.fifthItem.root.singleClicks().subscribe { startActivityBy(HolidayTicketActivity::class.java) })
        addDisposable(binding.fourthItem.root.singleClicks().subscribe {  startWebViewActivity(PokotaEnv.zenDeskBaseUrl() + "hc/ja") })
        addDisposable(binding.eleventhItem.root.singleClicks().subscribe { startActivityBy(UserVoiceActivity::class.java) })
        addDisposable(binding.thirdItem.root.singleClicks().subscribe { IntentUtil.sendEmail(this) })
        addDisposable(binding.firstItem.root.singleClicks().subscribe { startActivityBy(SettingAppInfoActivity::class.java) })
        addDisposable(binding.secondItem.root.singleClicks().subscribe { BlockListActivity.start(this) })
        addDisposable(binding.tenthItem.root.singleClicks().subscribe { startWebViewActivity(PokotaEnv.apiBaseUrl() + "used_musics") })
        // Opens the account URL with any app that handles ACTION_VIEW. If the settings or the URL
        // are still null, the let block is skipped and the tap is ignored.
        addDisposable(binding.headerLayout.singleClicks().subscribe {
            settingResponse?.twitter_account_url?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        })
        addDisposable(binding.sixthItem.root.singleClicks().subscribe { startActivityBy(ItemSearchActivity::class.java) })
        addDisposable(binding.ninthItem.root.singleClicks().subscribe { startWebViewActivity(PokotaEnv.apiBaseUrl() + "purchase_histories") })

        // Runs after every click handler is wired. Rows work at once, and only the header depends
        // on the server response.
        fetchSettings()
    }

    private fun showLogoutDialog() {
        AlertDialog.Builder(this, R.style.DialogStyle)
                .setMessage(R.string.logout_confirm_message)
                .setPositiveButton(R.string.yes) { _, _ -> logout() }
                .setNegativeButton(R.string.no, null)
                .show()
    }

    /**
     * The session is cleared only inside the success callback. If the logout request fails, the
     * local session is kept and the user stays on this screen.
     */
    private fun logout() {
        RetrofitFactory.instance().create(AuthService::class.java)
                .logout()
                .bindToLifecycle(this)
                .subscribeSuccess {
                    AuthSession.clear(this)
                    goSplash()
                }
    }

    private fun fetchSettings() {
        addDisposable(RetrofitFactory.instance().create(SettingService::class.java)
                .mySettings()
                .bindToLifecycle(this)
                .subscribeSuccess {
                    // Stored before the views are updated so the header click can use it as soon
                    // as the response arrives.
                    settingResponse = it
                    // Any kind other than the four listed maps to resource 0, which leaves the
                    // badge without an image.
                    binding.badgeImage.setImageResource(when (it.accountKind) {
                        SnsAccount.Kind.TWITTER -> R.drawable.icon_twitter_login
                        SnsAccount.Kind.FACEBOOK -> R.drawable.icon_facebook_login
                        SnsAccount.Kind.LINE -> R.drawable.icon_line_login
                        SnsAccount.Kind.GOOGLE -> R.drawable.googleg_standard_color_18
                        else -> 0
                    })

                    // -1 marks "no matching title". The check below uses it to leave the existing
                    // title text as it is for other account kinds.
                    val titleRes = when (it.accountKind) {
                        SnsAccount.Kind.TWITTER -> R.string.preference_sns_twitter
                        SnsAccount.Kind.FACEBOOK -> R.string.preference_sns_facebook
                        SnsAccount.Kind.LINE -> R.string.preference_sns_line
                        SnsAccount.Kind.GOOGLE -> R.string.preference_sns_google
                        else -> -1
                    }

                    if (titleRes != -1) {
                        binding.titleText.setText(titleRes)
                    }
                    // The logo appears only for TWITTER accounts. That is the same kind whose URL
                    // the header tap opens.
                    binding.logoImage.visibility = if (it.accountKind == SnsAccount.Kind.TWITTER) View.VISIBLE else View.GONE
                })
    }

    private fun goSplash() {
        // CLEAR_TASK together with NEW_TASK drops this activity and the whole back stack, so Back
        // from the splash screen cannot return to logged-in screens. NEW_TASK is also needed
        // because the intent is started from the application context.
        startActivity(Intent(application, SplashActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
