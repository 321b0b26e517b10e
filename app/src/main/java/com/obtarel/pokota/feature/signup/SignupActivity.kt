/*
 * The signup entry screen: three buttons each start login with one provider type through a login
 * manager owned by this activity. A successful login starts the session and finishes this screen.
 * As in ForcedLogoutActivity, activity results are forwarded to the manager and provider
 * subscriptions are cleared on destroy.
 */
package com.obtarel.pokota.feature.signup

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.common.BaseViewModelActivity
import com.obtarel.pokota.databinding.SignupBaseBinding
import com.obtarel.pokota.extention.singleClicks
import com.obtarel.pokota.net.response.AccountResponse

class SignupActivity : BaseViewModelActivity() {

    private lateinit var binding: SignupBaseBinding
    private lateinit var viewModel: SignupViewModel

    private val loginManager = LoginManagerImplementation<AccountResponse>().apply {
        addProvider(TwitterLoginProvider())
        addProvider(LineLoginProvider())
        addProvider(GoogleLoginProvider())
    }

    override fun onCreateViewModel(): BaseActivityViewModel {
        viewModel = viewModelOf(SignupViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(this)

        // Pairing each button with its type lets one loop register all three single-click
        // handlers.
        listOf(
            binding.twitterButton to PokotaLoginManager.ProviderType.TWITTER,
            binding.lineButton to PokotaLoginManager.ProviderType.LINE,
            binding.googleButton to PokotaLoginManager.ProviderType.GOOGLE
        ).forEach { (button, type) ->
            button.singleClicks().subscribe { loginManager.login(this, type) }.asManaged()
        }
        // startSession picks the next screen and clears the task, so finish here only ends this
        // instance.
        loginManager.onLoginSucceed.subscribe {
            startSession(it)
            finish()
        }.asManaged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Needed so the provider whose request code matches can finish its SDK login.
        loginManager.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        loginManager.clear()
        super.onDestroy()
    }
}
