/*
 * Screen where the user types and sends feedback. The layout binds to UserVoiceViewModel, and the
 * send text calls send on it. When the ViewModel signals success through sentSubject, the screen
 * shows a toast and closes; the up arrow also closes it.
 */
package com.obtarel.pokota.feature.review

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.Toolbar
import android.widget.Toast
import com.obtarel.pokota.R
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.common.BaseViewModelActivity
import com.obtarel.pokota.databinding.UserVoiceBinding
import com.jakewharton.rxbinding2.view.clicks

// 設定・レビュー依頼から開くご意見送信画面
class UserVoiceActivity : BaseViewModelActivity() {

    private lateinit var viewModel: UserVoiceViewModel
    lateinit var binding: UserVoiceBinding

    override fun onCreateViewModel(): BaseActivityViewModel {
        // Assigned in onCreateViewModel, which has to run before onCreate binds viewModel below,
        // or the lateinit read fails.
        viewModel = viewModelOf(UserVoiceViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_voice)
        binding.setViewModel(viewModel)
        // Lets the ViewModel's LiveData update the bound views while this activity is active.
        binding.setLifecycleOwner(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.preference_user_voice)

        addDisposable(binding.textSend.clicks().subscribe { viewModel.send() })
        // Only success closes the screen. On error the ViewModel just clears loading and the typed
        // text stays.
        addDisposable(viewModel.sentSubject.subscribe {
            Toast.makeText(this, R.string.user_voice_sent, Toast.LENGTH_SHORT).show()
            finish()
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
