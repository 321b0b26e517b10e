/*
 * Extension functions that give Rx streams a common threading and lifecycle setup, and one shared
 * error path for API calls. The with overloads run upstream work on the io scheduler and deliver
 * results on the main thread. Most of them also end the stream at a destroy event. onSuccess,
 * onError and on subscribe a Single through createOnError. That function logs each failure, then
 * chooses between redirecting to login, ban or home screens, showing an in-app error notice, or
 * passing the error to the caller's callback. The file also has helpers for saving a download to
 * disk, throttling clicks, and pre-processing normalized responses.
 */
package com.obtarel.pokota.extention

import android.arch.lifecycle.Lifecycle
import android.content.Intent
import android.view.View
import com.obtarel.pokota.R
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.common.BaseFragmentViewModel
import com.obtarel.pokota.entity.SnsAccount
import com.obtarel.pokota.feature.ban.BanActivity
import com.obtarel.pokota.feature.home.HomeActivity
import com.obtarel.pokota.feature.live.LivePlayerService
import com.obtarel.pokota.feature.signup.ForcedLogoutActivity
import com.obtarel.pokota.feature.signup.SignupActivity
import com.obtarel.pokota.net.LostAccountProcessor
import com.obtarel.pokota.net.response.APIError
import com.obtarel.pokota.net.response.NormalizedResponse
import com.obtarel.pokota.pref.LostSessionPref
import com.obtarel.pokota.pref.session.deleteAllSession
import com.obtarel.pokota.util.IntentUtil
import com.obtarel.pokota.widget.InAppNotificationView
import com.jakewharton.rxbinding2.view.clicks
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.trello.rxlifecycle2.components.support.RxDialogFragment
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.ResponseBody
import okio.Okio
import retrofit2.Response
import timber.log.Timber

/**
 * compose comes after observeOn, so the stream is cut at ActivityEvent.DESTROY. With RxLifecycle,
 * a Single cut this way ends with a CancellationException instead of a success.
 */
fun <T> Single<T>.with(activity: RxAppCompatActivity): Single<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
}

/**
 * The view model supplies activity events here, so the binding follows the owning activity's
 * DESTROY.
 */
fun <T> Single<T>.with(viewModel: BaseActivityViewModel): Single<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(viewModel.bindUntilEvent(ActivityEvent.DESTROY))
}

/**
 * For a provider of architecture-components Lifecycle events, which ends the stream at ON_DESTROY.
 */
fun <T> Single<T>.with(provider: LifecycleProvider<Lifecycle.Event>): Single<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
}

/**
 * Binds to the fragment's DESTROY, not DESTROY_VIEW, so results can still arrive after the
 * fragment's view is gone.
 */
fun <T> Single<T>.with(fragment: RxFragment): Single<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
}

fun <T> Single<T>.with(fragment: RxDialogFragment): Single<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
}

fun <T> Single<T>.with(viewModel: BaseFragmentViewModel): Single<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(viewModel.bindUntilEvent(FragmentEvent.DESTROY))
}

/**
 * No lifecycle binding here: the subscription lasts until the Single terminates or the returned
 * Disposable is disposed.
 */
fun <T> Single<T>.with(): Single<T> =
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.with(): Observable<T> =
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Observable<T>.with(activity: RxAppCompatActivity): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
}

fun <T> Observable<T>.with(viewModel: BaseActivityViewModel): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(viewModel.bindUntilEvent(ActivityEvent.DESTROY))
}

fun <T> Observable<T>.with(fragment: RxFragment): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
}

fun <T> Observable<T>.with(fragment: RxDialogFragment): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
}

/**
 * observeOn on a Flowable buffers a bounded number of items for the main thread, with backpressure
 * applied upstream.
 */
fun <T> Flowable<T>.with(): Flowable<T> =
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Flowable<T>.with(activity: RxAppCompatActivity): Flowable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
}

fun <T> Flowable<T>.with(fragment: RxFragment): Flowable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))
}


// Single.subscribe に共通のエラー処理を付ける
//
// onSuccess: 処理成功時のコールバック
fun <T> Single<T>.onSuccess(onSuccess: (T) -> Unit): Disposable {
    // Errors still go through createOnError with a no-op consumer, so the shared handling runs
    // while the caller gets no error callback.
    return this.subscribe(Consumer<T> { onSuccess(it) }, createOnError(Consumer {}))
}

// onError: NOT_FOUND と個別処理されないエラーでのみ呼び出される
fun <T> Single<T>.onError(onError: (Throwable) -> Unit): Disposable {
    // The success value is discarded; only the filtered error reaches the caller.
    return this.subscribe(Consumer<T> {}, createOnError(Consumer { onError(it) }))
}

// onSuccess: 処理成功時のコールバック
//
// onError: NOT_FOUND と個別処理されないエラーでのみ呼び出される
fun <T> Single<T>.on(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit): Disposable {
    return this.subscribe(Consumer<T> { onSuccess(it) }, createOnError(Consumer { onError(it) }))
}

/**
 * Returns Unit without touching the Disposable, so nothing here tracks or disposes the
 * subscription.
 */
fun Disposable.asApplicationManaged(): Unit = Unit

// APIError の種類ごとに共通処理を行い、必要な場合のみ onError に渡す
fun createOnError(onError: Consumer<Throwable>): Consumer<Throwable> {
    return Consumer {
        // Every Throwable is wrapped as an APIError, so the when below can switch on errorCode().
        val apiError = APIError.create(PokotaApplication.context, it)
        
        Timber.e(apiError, apiError.message)
        
        // While a lost-account flow is running, every error is only logged, and even the caller's
        // onError is skipped.
        if (LostAccountProcessor.instance.processing) {
            return@Consumer
        }
        
        when (apiError.errorCode()) {
            APIError.ErrorCode.AUTHENTICATION_FAILED,
            APIError.ErrorCode.INACTIVE_USER -> {
                // Sessions are deleted before either screen is launched, so the next screen starts
                // without credentials.
                PokotaApplication.context.deleteAllSession()
                
                // The forced-logout screen opens only when some activity is current and it is not
                // already ForcedLogoutActivity. With no current activity, nothing is launched.
                if (LostSessionPref(PokotaApplication.context).shouldShowForceLogout()) {
                    PokotaApplication.lifecycleEvent.currentActivity?.run {
                        if (this !is ForcedLogoutActivity) {
                            ForcedLogoutActivity.start(PokotaApplication.context)
                        }
                    }
                } else {
                    PokotaApplication.context.startActivity(
                        (Intent(PokotaApplication.context, SignupActivity::class.java)).apply {
                            // NEW_TASK is required when starting from the application context, and
                            // CLEAR_TASK removes the old back stack.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                }
            }
            
            APIError.ErrorCode.NEED_LOGIN -> {
                // A missing kind counts as UNKNOWN. A known kind goes to LostAccountProcessor with
                // the screen name, or an empty string, and returns early. This branch deletes no
                // sessions.
                val kind = apiError.sns_account_kind ?: SnsAccount.Kind.UNKNOWN.rawValue
                if (kind != SnsAccount.Kind.UNKNOWN.rawValue) {
                    LostAccountProcessor.instance.handleSaveLostToken(
                        SnsAccount.Kind.from(kind),
                        apiError.twitter_screen_name ?: ""
                    )
                    return@Consumer
                }
                
                // Reached only for an UNKNOWN kind; it uses the same forced-logout or signup
                // choice as the authentication branch above.
                if (LostSessionPref(PokotaApplication.context).shouldShowForceLogout()) {
                    PokotaApplication.lifecycleEvent.currentActivity?.run {
                        if (this !is ForcedLogoutActivity) {
                            ForcedLogoutActivity.start(PokotaApplication.context)
                        }
                    }
                } else {
                    PokotaApplication.context.startActivity(
                        (Intent(PokotaApplication.context, SignupActivity::class.java)).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                }
            }
            
            APIError.ErrorCode.FORCE_UPDATE -> IntentUtil.handleForceUpdate(apiError)
            
            APIError.ErrorCode.MAINTENANCE -> IntentUtil.handleMaintenance(apiError)
            
            APIError.ErrorCode.ALREADY_FINISHED_LIVE_VIEWING_SESSION -> {
                // The live player service is stopped before the stack is cleared to HomeActivity.
                LivePlayerService.stop(PokotaApplication.context)
                PokotaApplication.context.startActivity(
                    (Intent(PokotaApplication.context, HomeActivity::class.java)).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
            }
            // Cancelled requests are silent: no notice and no callback.
            APIError.ErrorCode.REQUEST_CANCEL -> Unit
            // NOT_FOUND reaches the caller's onError without any in-app notice.
            APIError.ErrorCode.NOT_FOUND -> onError.accept(apiError)
            // The current activity maps to null when it is already BanActivity, so the ban screen
            // is not stacked twice. With no current activity, it is not started at all.
            APIError.ErrorCode.BANNED_USER -> PokotaApplication.lifecycleEvent.currentActivity?.run {
                if (this is BanActivity) {
                    null
                } else {
                    this
                }
            }?.let { BanActivity.start(it) }
            else -> {
                // Notify InAppNotification
                val view = InAppNotificationView(PokotaApplication.context)
                    .setMessage(apiError.errorMessage())
                    .setBackgroundRes(R.drawable.icon_alert)
                    .setType(InAppNotificationView.NotificationType.ERROR)
                // The notice view is pushed into the application's inAppNotifications stream. Then
                // the caller still receives the error.
                PokotaApplication.lifecycleEvent.inAppNotifications.onNext(view)
                
                onError.accept(apiError)
                
                Timber.d(apiError.toString())
            }
        }
    }
}

/**
 * Each Response becomes a Single of the same File. An exception thrown inside create, for example
 * from writeAll, ends that Single with an error.
 */
fun Single<Response<ResponseBody>>.saveTo(file: File): Single<File> = this.flatMap { resp: Response<ResponseBody> ->
    Single.create<File> { emitter ->
        if (resp.isSuccessful) {
            // A successful response here is assumed to have a body; the !! throws if it does not.
            val source = resp.body()!!.source()
            val sink = Okio.buffer(Okio.sink(file))
            
            sink.writeAll(source)
            sink.close()
            
            emitter.onSuccess(file)
        } else if (!emitter.isDisposed) {
            // A non-success status becomes an IOException whose message includes the error body
            // text.
            emitter.onError(IOException("fail save file" + resp.errorBody()!!.string()))
        }
    }
}


/**
 * throttleFirst passes the first click and drops the rest for delayMs. For example, with the
 * default 1000 ms, clicks at 0, 400 and 1200 ms emit at 0 and 1200.
 */
fun View.singleClicks(delayMs: Long = 1000L): Observable<Unit> {
    return clicks().throttleFirst(delayMs, TimeUnit.MILLISECONDS)
}

fun <T : NormalizedResponse> Single<T>.preProcess(): Single<T> {
    // Each response is mutated in place by preProcessResponse, and the same instance is returned.
    // The call runs on whichever thread map runs on, so placing it before with() keeps it off the
    // main thread.
    return this.map {
        it.preProcessResponse()
        it
    }
}
