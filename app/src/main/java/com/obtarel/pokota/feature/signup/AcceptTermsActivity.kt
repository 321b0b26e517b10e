/*
 * Loads the terms page from the web base URL into the WebView and waits for one of two
 * single-click handlers, both of which finish this activity.
 */
package com.obtarel.pokota.feature.signup

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.databinding.TermsBinding
import com.obtarel.pokota.extention.singleClicks
import com.obtarel.pokota.pref.AuthSession
import com.obtarel.pokota.util.PokotaEnv

/**
 * 新規登録の利用規約。同意するとプロフィールの登録へ、同意しなければログアウトして登録画面へ戻る。
 * (TermsBinding は ArticleBinding の名前で持つ: countText が acceptTerms、nameText が notAcceptTerms、webView が termsWebView)
 */
class AcceptTermsActivity : BaseActivity() {

    private lateinit var binding: TermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_accept_terms)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setTitle(R.string.accept_terms_title)
        binding.webView.loadUrl(PokotaEnv.webBaseUrl() + "support/terms_of_use_v3")

        binding.countText.singleClicks().subscribe {
            // Copying the incoming intent carries its extras, such as the EXTRA_FIRST_FOLLOW flag
            // set by startSession, into the profile step.
            startActivity(Intent(intent).setClass(this, SignupEditProfileActivity::class.java))
            finish()
        }.asManaged()
        binding.nameText.singleClicks().subscribe {
            // The session is cleared first, and the new-task and clear-task flags drop the back
            // stack, so Back cannot return to the signup steps.
            AuthSession.clear(this)
            startActivity(Intent(this, SignupActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }.asManaged()
    }
}
