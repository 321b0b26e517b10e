/*
 * The login button asks the view model for the lost account's provider type and hands it to the
 * login manager, or goes to signup when none is known. Success arrives on onLoginSucceed, which
 * starts a session and finishes. Activity results must be passed on to the manager so a provider's
 * SDK flow can complete. onDestroy clears the providers' subscriptions.
 */
package com.obtarel.pokota.feature.signup

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.common.BaseViewModelActivity
import com.obtarel.pokota.databinding.ForcedLogoutBinding
import com.obtarel.pokota.extention.singleClicks
import com.obtarel.pokota.net.response.AccountResponse

/**
 * セッションを失ったときに、同じ SNS アカウントでの再ログインを促す画面。
 */
class ForcedLogoutActivity : BaseViewModelActivity() {

    companion object {
        /**
         * The new-task flag lets a non-activity context start this screen, and clear-task leaves
         * it as the only activity.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ForcedLogoutActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }

    private lateinit var binding: ForcedLogoutBinding
    private lateinit var viewModel: ForcedLogoutViewModel

    /**
     * Each activity instance builds its own manager with three providers; login picks one by
     * request code.
     */
    private val loginManager = LoginManagerImplementation<AccountResponse>().apply {
        addProvider(TwitterLoginProvider())
        addProvider(LineLoginProvider())
        addProvider(GoogleLoginProvider())
    }

    override fun onCreateViewModel(): BaseActivityViewModel {
        viewModel = viewModelOf(ForcedLogoutViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forced_logout)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        binding.loginButton.singleClicks().subscribe {
            val type = viewModel.providerType
            if (type != null) loginManager.login(this, type) else goSignup()
        }.asManaged()
        binding.loginWithOtherText.singleClicks().subscribe { goSignup() }.asManaged()
        // Only success is observed here; onLoginError has no subscriber in this activity.
        loginManager.onLoginSucceed.subscribe {
            startSession(it)
            finish()
        }.asManaged()
    }

    /**
     * Starts signup without clearing the task and finishes this screen.
     */
    private fun goSignup() {
        startActivity(Intent(this, SignupActivity::class.java))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every provider receives every result, so each must check requestCode itself.
        loginManager.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Cleared before super so provider subscriptions stop before the activity is torn down.
        loginManager.clear()
        super.onDestroy()
    }
}
