/*
 * Reads the lost-session record once, when constructed, and fills LiveData for the layout: the SNS
 * kind, a title string per kind, an "@"-prefixed screen name, a fixed message and an icon
 * resource. providerType maps the kind onto the login manager's ProviderType and gives null for
 * any other kind, which the activity treats as going to signup.
 */
package com.obtarel.pokota.feature.signup

import android.arch.lifecycle.MutableLiveData
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.entity.SnsAccount
import com.obtarel.pokota.pref.LostSessionPref

/**
 * セッションを失ったアカウントの SNS 種別と名前 (LostSessionPref) を表示する。
 */
class ForcedLogoutViewModel : BaseActivityViewModel() {
    private val pref = LostSessionPref(PokotaApplication.context)

    val kind: MutableLiveData<SnsAccount.Kind> = MutableLiveData<SnsAccount.Kind>().asManaged()
    val title: MutableLiveData<String> = MutableLiveData<String>().asManaged()
    val name: MutableLiveData<String> = MutableLiveData<String>().asManaged()
    val subtitle: MutableLiveData<String> = MutableLiveData<String>().asManaged()
    val iconRes: MutableLiveData<Int> = MutableLiveData<Int>().asManaged()

    init {
        val kind = SnsAccount.Kind.from(pref.snsKind)
        this.kind.value = kind
        // An empty screen name leaves name null instead of showing a lone "@".
        name.value = pref.twitterScreenName.takeIf { it.isNotEmpty() }?.let { "@$it" }
        subtitle.value = PokotaApplication.context.getString(R.string.forced_logout_message)
        title.value = when (kind) {
            SnsAccount.Kind.TWITTER -> PokotaApplication.context.getString(R.string.preference_sns_twitter)
            SnsAccount.Kind.LINE -> PokotaApplication.context.getString(R.string.preference_sns_line)
            SnsAccount.Kind.GOOGLE -> PokotaApplication.context.getString(R.string.preference_sns_google)
            else -> ""
        }
        // GOOGLE and unknown kinds get 0, which is not a valid drawable id.
        iconRes.value = when (kind) {
            SnsAccount.Kind.TWITTER -> R.drawable.icon_twitter_login
            SnsAccount.Kind.LINE -> R.drawable.icon_line_login
            else -> 0
        }
    }

    /**
     * Computed from kind.value on every read, so it follows any later change to kind.
     */
    val providerType: PokotaLoginManager.ProviderType?
        get() = when (kind.value) {
            SnsAccount.Kind.TWITTER -> PokotaLoginManager.ProviderType.TWITTER
            SnsAccount.Kind.LINE -> PokotaLoginManager.ProviderType.LINE
            SnsAccount.Kind.GOOGLE -> PokotaLoginManager.ProviderType.GOOGLE
            else -> null
        }
}
