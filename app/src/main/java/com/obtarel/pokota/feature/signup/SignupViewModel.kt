/*
 * Holds the signup description text and defines startSession, the step that the login screens run
 * after a successful login.
 */
package com.obtarel.pokota.feature.signup

import android.content.Context
import android.content.Intent
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.feature.home.HomeActivity
import com.obtarel.pokota.net.response.AccountResponse
import com.obtarel.pokota.pref.LostSessionPref
import com.obtarel.pokota.pref.UserSession

class SignupViewModel : BaseActivityViewModel() {
    val description: CharSequence = PokotaApplication.context.getString(R.string.signup_description)
}

/**
 * 認証 API の結果でセッションを作り、新規登録なら利用規約・プロフィール・誕生日の登録へ、それ以外はホームへ進む。
 */
fun Context.startSession(response: AccountResponse) {
    // The user id and token are stored before starting the next screen, so that screen finds an
    // authorized session.
    UserSession(this).apply {
        userId = response.user.id
        token = response.token
    }
    LostSessionPref(this).setLoginFlag()
    // New accounts go to the terms screen and others go home. The same created flag travels as
    // EXTRA_FIRST_FOLLOW, and the task is cleared either way.
    val next = if (response.created) AcceptTermsActivity::class.java else HomeActivity::class.java
    startActivity(Intent(this, next)
        .putExtra(HomeActivity.EXTRA_FIRST_FOLLOW, response.created)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
}
