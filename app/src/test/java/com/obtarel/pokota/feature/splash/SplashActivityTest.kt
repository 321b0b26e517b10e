/*
 * Tests the app's launch path from the splash screen. With no session, launch leads to signup.
 * With a session, launch loads timeline tabs and gifts into Realm and opens home.
 * signInWithTwitter drives signup with a queued Twitter session; the token picks an existing
 * account or a new user. The new-user test walks every step in order: terms, profile name,
 * birthday dialogs, the chain of home dialogs, and the launch popup banner. It checks the server
 * store after each step.
 */
package com.obtarel.pokota.feature.splash

import android.app.Activity
import com.obtarel.pokota.AppFlow
import com.obtarel.pokota.AppFlow.app
import com.obtarel.pokota.AppFlow.field
import com.obtarel.pokota.AppFlow.launch
import com.obtarel.pokota.AppFlow.next
import com.obtarel.pokota.AppFlow.waitUntil
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.databinding.ProfileEditBinding
import com.obtarel.pokota.databinding.RegisterBirthdayBaseBinding
import com.obtarel.pokota.databinding.SignupBaseBinding
import com.obtarel.pokota.databinding.TermsBinding
import com.obtarel.pokota.feature.ageScreening.ConfirmBirthdayDialogFragment
import com.obtarel.pokota.feature.ageScreening.RegisterBirthdayActivity
import com.obtarel.pokota.feature.ageScreening.SpinnerDatePickerDialogFragment
import com.obtarel.pokota.feature.home.FirstFollowRecommendDialogFragment
import com.obtarel.pokota.feature.home.GetLoginBonusCoinDialogFragment
import com.obtarel.pokota.feature.home.GetNuuLoginBonusCoinDialogFragment
import com.obtarel.pokota.feature.home.HomeActivity
import com.obtarel.pokota.feature.home.LoginBonusCheckinDialogFragment
import com.obtarel.pokota.feature.home.NuuLoginBonusCheckDialogFragment
import com.obtarel.pokota.feature.launch_popup_banner.LaunchPopupBannerActivity
import com.obtarel.pokota.feature.signup.AcceptTermsActivity
import com.obtarel.pokota.feature.signup.SignupActivity
import com.obtarel.pokota.feature.signup.SignupEditProfileActivity
import com.obtarel.pokota.pref.UserSession
import com.obtarel.pokota.realm.entity.LocalGift
import com.obtarel.pokota.realm.entity.TimelineConfiguration
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import pokota.server.PokotaServer

@RunWith(RobolectricTestRunner::class)
@Config(application = PokotaApplication::class)
class SplashActivityTest {

    @Before
    fun setUp() = AppFlow.reset()

    @Test
    fun withoutSessionTheIconLeadsToSignup() {
        launch()
        // With no session after reset, launch goes straight to signup.
        assertTrue(next() is SignupActivity)
    }

    @Test
    fun withSessionTheIconLoadsTabsAndGiftsAndLeadsHome() {
        AppFlow.signIn()
        launch()
        assertTrue(next() is HomeActivity)
        val realm = Realm.getDefaultInstance()
        assertEquals(listOf("popular", "new", "radio", "tags"),
            realm.where(TimelineConfiguration::class.java).findAll().sortedBy { it.displayOrder }.map { it.key })
        // The gift download runs in the background, so the test waits for it before counting
        // stored gifts.
        waitUntil { !PokotaApplication.isGiftDownloading() }
        assertEquals(PokotaServer.store.gifts.size, realm.where(LocalGift::class.java).findAll().size)
    }

    /**
     * Launches without a session, queues a Twitter session (id 50, name "newbie") with the given
     * token, and taps the Twitter button. It returns whichever activity starts next: home for the
     * existing token "twitter-mika", terms for "new-user-token".
     */
    private fun signInWithTwitter(token: String): Activity {
        launch()
        val signup = next() as SignupActivity
        TwitterAuthClient.setNextSession(TwitterSession(TwitterAuthToken(token, "secret"), 50L, "newbie"))
        signup.field<SignupBaseBinding>("binding").twitterButton.performClick()
        return next()
    }

    @Test
    fun aReturningAccountSkipsTermsAndProfile() {
        assertTrue(signInWithTwitter("twitter-mika") is HomeActivity)
    }

    @Test
    fun newUserWhoDeclinesTheTermsIsBackAtSignupLoggedOut() {
        val terms = signInWithTwitter("new-user-token") as AcceptTermsActivity
        // In this screen, a click on nameText declines the terms.
        terms.field<TermsBinding>("binding").nameText.performClick()
        assertTrue(next() is SignupActivity)
        // The session was already authorized at the terms step, so declining must log out.
        assertFalse(UserSession(app).isAuthorized)
    }

    @Test
    fun newUserSignsUpWithTwitterAcceptsTermsNamesHimselfRegistersBirthdayAndIsWelcomedHome() {
        val terms = signInWithTwitter("new-user-token") as AcceptTermsActivity
        // The new user is signed in before accepting the terms.
        assertTrue(UserSession(app).isAuthorized)
        val termsBinding = terms.field<TermsBinding>("binding")
        // The terms page loads from the local test server.
        assertEquals("http://127.0.0.1:18080/support/terms_of_use_v3", shadowOf(termsBinding.webView).lastLoadedUrl)
        // A click on countText accepts the terms.
        termsBinding.countText.performClick()

        val profile = next() as SignupEditProfileActivity
        val profileBinding = profile.field<ProfileEditBinding>("binding")
        // Waits for the name field to be prefilled before editing it.
        waitUntil { profileBinding.nameEdit.text.isNotEmpty() }
        // A name of a single space disables saving.
        profileBinding.nameEdit.setText(" ")
        waitUntil { !profileBinding.saveButton.isClickable }
        profileBinding.nameEdit.setText("はなこ")
        waitUntil { profileBinding.saveButton.isClickable }
        // The counter reads 17 for the three-character name.
        assertEquals("17", profileBinding.counterText.text.toString())
        profileBinding.saveButton.performClick()

        val birthday = next() as RegisterBirthdayActivity
        // The name is saved on the server before the birthday screen opens.
        assertEquals("はなこ", PokotaServer.store.users[UserSession(app).userId]!!.name)
        val binding = birthday.field<RegisterBirthdayBaseBinding>("binding")
        val fm = birthday.supportFragmentManager
        binding.birthdayTextArea.performClick()
        waitUntil { fm.findFragmentByTag("dialog") is SpinnerDatePickerDialogFragment }
        (fm.findFragmentByTag("dialog") as SpinnerDatePickerDialogFragment).binding.okButton.performClick()
        binding.nextButton.performClick()
        waitUntil { fm.findFragmentByTag("dialog") is ConfirmBirthdayDialogFragment }
        (fm.findFragmentByTag("dialog") as ConfirmBirthdayDialogFragment).binding.textOk.performClick()

        val home = next() as HomeActivity
        assertEquals("2000-01-01", PokotaServer.store.birthdays[UserSession(app).userId])
        val homeFm = home.supportFragmentManager
        // Waits until the fragment tagged "dialog" is of the given type, then clicks it. The calls
        // below must follow the order in which home shows its dialogs.
        fun <T> tap(type: Class<T>, click: (T) -> Unit) {
            waitUntil { type.isInstance(homeFm.findFragmentByTag("dialog")) }
            click(type.cast(homeFm.findFragmentByTag("dialog")))
        }
        tap(LoginBonusCheckinDialogFragment::class.java) { it.binding.root.performClick() }
        tap(GetLoginBonusCoinDialogFragment::class.java) { it.binding.closeButton.performClick() }
        tap(NuuLoginBonusCheckDialogFragment::class.java) { it.binding.rootLayout.performClick() }
        tap(GetNuuLoginBonusCoinDialogFragment::class.java) { it.binding.closeButton.performClick() }
        // The recommend list has to load before OK, so that OK has users to follow.
        tap(FirstFollowRecommendDialogFragment::class.java) {
            waitUntil { it.binding.listView.adapter!!.itemCount > 0 }
            it.binding.okButton.performClick()
        }
        // Closing the last dialog leads to the launch popup banner.
        assertTrue(next() is LaunchPopupBannerActivity)
        val me = UserSession(app).userId
        // The new user's coin total is checked as 10 + 50.
        assertEquals(10 + 50, PokotaServer.store.users[me]!!.coins)
        // At least one follow by the new user exists after the recommend dialog's OK.
        assertTrue(PokotaServer.store.follows.any { it.first == me })
    }
}
