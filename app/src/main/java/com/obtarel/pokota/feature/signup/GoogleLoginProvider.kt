/*
 * Signs a user in with Google and trades the resulting ID token for an app account from the
 * backend. Setup is lazy: the first login or getCurrentToken call builds the Google client and
 * subscribes a PublishSubject of result intents to loginWithGoogle. login starts the Google
 * sign-in activity, and the host forwards its result through handleActivityResult into that
 * subject. loginWithGoogle then posts the token to AuthService and reports the AccountResponse or
 * the failure through onSuccess and onError.
 */
package com.obtarel.pokota.feature.signup

import android.content.Context
import android.content.Intent
import com.obtarel.pokota.R
import com.obtarel.pokota.analysis.event.AnalyticsTracker
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivity
import com.obtarel.pokota.extention.subscribeSuccessError
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.response.AccountResponse
import com.obtarel.pokota.net.service.AuthService
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class GoogleLoginProvider : LoginProvider<AccountResponse> {

    override val requestCode = PokotaLoginManager.ProviderType.GOOGLE.requestCode
    override var onSuccess: ((t: AccountResponse) -> Unit)? = null
    override var onError: ((throwable: Throwable) -> Unit)? = null
    override val managedDisposables = CompositeDisposable()
    /**
     * This is assigned only inside initialize, and reading it earlier throws. That is why login
     * and getCurrentToken check initialized first.
     */
    private lateinit var googleClient: GoogleSignInClient
    private var initialized = false

    /**
     * A PublishSubject keeps no history, so any result pushed before initialize has subscribed is
     * dropped.
     */
    private val loginResult = PublishSubject.create<Intent>()

    /**
     * The flag is set first, so later calls build no second client and no second subscription. The
     * Context this first runs on becomes the receiver for every later loginWithGoogle call.
     */
    private fun Context.initialize() {
        initialized = true

        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_auth_client_id))
            .build()

        googleClient = GoogleSignIn.getClient(this, gso)

        val disposable = loginResult
            .subscribe {
                loginWithGoogle(it)
            }

        disposable.addDisposable()
    }

    override fun BaseActivity.login() {
        if (!initialized) initialize()

        AnalyticsTracker.trackLogin(PokotaApplication.analysisEvent)
        val googleSignInAccount = GoogleSignIn.getLastSignedInAccount(this)
        val signInIntent = googleClient.signInIntent
        // Both branches launch the same intent with this provider's requestCode, and
        // handleActivityResult later matches on that code.
        if (googleSignInAccount != null) {
            // Sign out the cached account before starting the sign-in flow
            googleClient.signOut().addOnCompleteListener(this) { startActivityForResult(signInIntent, requestCode) }
        } else {
            startActivityForResult(signInIntent, requestCode)
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results for other request codes, or results with no data, pass through untouched.
        if (requestCode == this.requestCode && data != null) {
            loginResult.onNext(data)
        }
    }

    fun Context.loginWithGoogle(data: Intent) {
        try {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            // getResult throws ApiException when sign-in failed, and the catch below handles it. A
            // null account or a missing ID token returns silently, so neither callback fires.
            val account = task.getResult(ApiException::class.java) ?: return
            val googleToken = account.idToken ?: return

            // The ID token is exchanged on the io scheduler and the response arrives on the main
            // thread. There the user is tracked before onSuccess receives the AccountResponse.
            val disposable = RetrofitFactory.instance()
                .create(AuthService::class.java)
                .googleAccounts(googleToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSuccessError(
                    success = {
                        AnalyticsTracker.trackUser(PokotaApplication.analysisEvent, it.user)
                        onSuccess?.invoke(it)
                    },
                    error = { onError?.invoke(it) }
                )

            disposable.addDisposable()
        } catch (e: Exception) {
            // Exceptions are tracked with their localized message and passed to onError, the same
            // callback that network errors reach.
            AnalyticsTracker.trackError(PokotaApplication.analysisEvent, e.localizedMessage)
            onError?.invoke(e)
        }
    }

    /**
     * The token comes from the cached Google account alone, with no network call. With no account
     * or no ID token, the Single fails with a bare Throwable.
     */
    override fun getCurrentToken(context: Context): Single<LoginProvider.Token> {
        if (!initialized) context.initialize()
        val googleSignInAccount = GoogleSignIn.getLastSignedInAccount(context)
        return googleSignInAccount?.idToken?.let {
            Single.just(LoginProvider.Token(it, null))
        } ?: Single.error(Throwable())
    }
}
