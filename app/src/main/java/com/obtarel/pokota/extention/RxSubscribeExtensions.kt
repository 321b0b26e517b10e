/*
 * Rx helpers for subscribing and for lifecycle binding. Subscribe helpers take success and error
 * lambdas: Observable ones route errors through createOnError, and Single ones go through on,
 * onSuccess or onError. Single binders call with overloads keyed by activity, fragment, dialog
 * fragment, provider or view model, while Observable binders compose RxLifecycle's bindUntilEvent
 * at the matching DESTROY event. handleApiError keeps a failure a failure but turns any throwable
 * that is not already an APIError into one built with the application context. Many functions are
 * aliases that forward unchanged to another one.
 */
package com.obtarel.pokota.extention

import android.arch.lifecycle.Lifecycle
import android.support.v4.app.FragmentManager
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.common.BaseActivityViewModel
import com.obtarel.pokota.common.BaseFragmentViewModel
import com.obtarel.pokota.net.response.APIError
import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.FragmentEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import com.trello.rxlifecycle2.components.support.RxDialogFragment
import com.trello.rxlifecycle2.components.support.RxFragment
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

// subscribe に createOnError の共通エラー処理を付ける (success が先)
fun <T> Single<T>.subscribeSuccessError(success: (T) -> Unit, error: (Throwable) -> Unit): Disposable = on(success, error)

/**
 * The Single helpers from here to subscribeBy hand their lambdas unchanged to on, onSuccess or
 * onError, and several names share one body.
 */
fun <T> Single<T>.subscribeSuccess(success: (T) -> Unit): Disposable = onSuccess(success)

fun <T> Single<T>.subscribeError(success: (T) -> Unit): Disposable = onSuccess(success)

fun <T> Single<T>.subscribeOnSuccess(success: (T) -> Unit): Disposable = onSuccess(success)

fun <T> Single<T>.subscribeOnError(error: (Throwable) -> Unit): Disposable = onError(error)

fun <T> Single<T>.subscribeOnResult(success: (T) -> Unit, error: (Throwable) -> Unit): Disposable = on(success, error)

fun <T> Single<T>.subscribeResult(success: (T) -> Unit, error: (Throwable) -> Unit): Disposable = on(success, error)

/**
 * The error handler defaults to a lambda that does nothing; the overload below passes that empty
 * lambda explicitly.
 */
fun <T> Single<T>.subscribeBy(success: (T) -> Unit, error: (Throwable) -> Unit = {}): Disposable = on(success, error)

fun <T> Single<T>.subscribeBy(success: (T) -> Unit): Disposable = on(success, {})

/**
 * Success goes in as a plain Consumer, while error is wrapped by createOnError before subscribing.
 */
fun <T> Observable<T>.subscribeSuccessError(success: (T) -> Unit, error: (Throwable) -> Unit): Disposable =
    subscribe(Consumer<T> { success(it) }, createOnError(Consumer { error(it) }))

/**
 * Passes an empty error lambda, which still goes through createOnError.
 */
fun <T> Observable<T>.subscribeSuccess(success: (T) -> Unit): Disposable = subscribeSuccessError(success, {})

fun <T> Observable<T>.subscribeBy(success: (T) -> Unit, error: (Throwable) -> Unit = {}): Disposable = subscribeSuccessError(success, error)

/**
 * JvmName is needed because this top-level function and the Single.subscribeSuccessError extension
 * compile to the same JVM signature. The same holds for subscribeSourceSuccess below.
 */
@JvmName("subscribeSourceSuccessError")
fun <T> subscribeSuccessError(source: Single<T>, onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    source.subscribeSuccessError(onNext, onError)

@JvmName("subscribeSourceSuccess")
fun <T> subscribeSuccess(source: Single<T>, onNext: (T) -> Unit): Disposable = source.subscribeSuccess(onNext)

/**
 * Both Single variants return a Single and call the same with overload, despite the Observable in
 * the second name.
 */
fun <T> Single<T>.ioToMainSingle(): Single<T> = this.with()

fun <T> Single<T>.ioToMainObservable(): Single<T> = this.with()

fun <T> Observable<T>.ioToMainObservable(): Observable<T> = this.with()

// 失敗を APIError にして後続へ渡す
fun <T> Single<T>.handleApiError(): Single<T> =
    onErrorResumeNext { e: Throwable -> Single.error(e as? APIError ?: APIError.create(PokotaApplication.context, e)) }

// Single は io で実行し main で受ける; Observable (画面イベント等) はそのまま購読期間だけ縛る
fun <T> Single<T>.bindToActivityDestroy(activity: RxAppCompatActivity): Single<T> = this.with(activity)

/**
 * Composes RxLifecycle's bindUntilEvent with ActivityEvent.DESTROY. The Maybe variants below are
 * plain aliases of these binders.
 */
fun <T> Observable<T>.bindToActivityDestroy(activity: RxAppCompatActivity): Observable<T> =
    compose(activity.bindUntilEvent(ActivityEvent.DESTROY))

fun <T> Single<T>.bindMaybeToActivityDestroy(activity: RxAppCompatActivity): Single<T> = bindToActivityDestroy(activity)

fun <T> Observable<T>.bindMaybeToActivityDestroy(activity: RxAppCompatActivity): Observable<T> = bindToActivityDestroy(activity)

/**
 * The RxFragment and RxDialogFragment overloads both call with on the fragment.
 */
fun <T> Single<T>.bindToFragmentDestroy(fragment: RxFragment): Single<T> = this.with(fragment)

fun <T> Single<T>.bindToFragmentDestroy(fragment: RxDialogFragment): Single<T> = this.with(fragment)

fun <T> Observable<T>.bindToFragmentDestroy(fragment: RxFragment): Observable<T> =
    compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))

fun <T> Single<T>.bindMaybeToFragmentDestroy(fragment: RxFragment): Single<T> = bindToFragmentDestroy(fragment)

fun <T> Observable<T>.bindMaybeToFragmentDestroy(fragment: RxFragment): Observable<T> = bindToFragmentDestroy(fragment)

/**
 * Same with call as the RxDialogFragment overload of bindToFragmentDestroy above.
 */
fun <T> Single<T>.bindToDialogFragmentDestroy(fragment: RxDialogFragment): Single<T> = this.with(fragment)

fun <T> Observable<T>.bindToDialogFragmentDestroy(fragment: RxDialogFragment): Observable<T> =
    compose(fragment.bindUntilEvent(FragmentEvent.DESTROY))

/**
 * Overload for any provider of architecture Lifecycle.Event; the Observable form ends at
 * ON_DESTROY.
 */
fun <T> Single<T>.bindToDialogFragmentDestroy(provider: LifecycleProvider<Lifecycle.Event>): Single<T> = this.with(provider)

fun <T> Observable<T>.bindToDialogFragmentDestroy(provider: LifecycleProvider<Lifecycle.Event>): Observable<T> =
    compose(provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))

fun <T> Single<T>.bindMaybeToDialogFragmentDestroy(fragment: RxDialogFragment): Single<T> = bindToDialogFragmentDestroy(fragment)

fun <T> Observable<T>.bindMaybeToDialogFragmentDestroy(fragment: RxDialogFragment): Observable<T> = bindToDialogFragmentDestroy(fragment)

fun <T> Single<T>.bindToViewModelActivityDestroy(viewModel: BaseActivityViewModel): Single<T> = this.with(viewModel)

/**
 * BaseActivityViewModel acts as the lifecycle provider and is bound at ActivityEvent.DESTROY,
 * while BaseFragmentViewModel below uses FragmentEvent.DESTROY.
 */
fun <T> Observable<T>.bindToViewModelActivityDestroy(viewModel: BaseActivityViewModel): Observable<T> =
    compose(viewModel.bindUntilEvent(ActivityEvent.DESTROY))

/**
 * Same with call as bindToViewModelActivityDestroy.
 */
fun <T> Single<T>.bindSingleToViewModelActivityDestroy(viewModel: BaseActivityViewModel): Single<T> = this.with(viewModel)

fun <T> Single<T>.bindToFragmentViewModelDestroy(viewModel: BaseFragmentViewModel): Single<T> = this.with(viewModel)

fun <T> Observable<T>.bindToFragmentViewModelDestroy(viewModel: BaseFragmentViewModel): Observable<T> =
    compose(viewModel.bindUntilEvent(FragmentEvent.DESTROY))

/**
 * Threading is spelled out here: the work subscribes on io and results arrive on main.
 * bindToLifecycle lets the provider pick the end event that matches its state at subscribe time.
 */
fun <T> Single<T>.bindToLifecycle(provider: LifecycleProvider<*>): Single<T> =
    subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(provider.bindToLifecycle<T>())

/**
 * The Observable form adds no schedulers, only the lifecycle binding.
 */
fun <T> Observable<T>.bindToLifecycle(provider: LifecycleProvider<*>): Observable<T> = compose(provider.bindToLifecycle<T>())

// 状態保存後の FragmentManager にダイアログを出さないよう、main で使える間だけ流す
fun <T> Observable<T>.bindToFragmentManager(fragmentManager: FragmentManager): Observable<T> =
    observeOn(AndroidSchedulers.mainThread()).filter { !fragmentManager.isStateSaved && !fragmentManager.isDestroyed }

/**
 * These four names are aliases of bindToFragmentManager. Because observeOn comes before filter,
 * the saved or destroyed check runs on the main thread as each item is delivered. Items that
 * arrive while the state is saved are dropped, not held back.
 */
fun <T> Observable<T>.bindDialogLifecycle(fragmentManager: FragmentManager): Observable<T> = bindToFragmentManager(fragmentManager)

fun <T> Observable<T>.attachView(fragmentManager: FragmentManager): Observable<T> = bindToFragmentManager(fragmentManager)

fun <T> Observable<T>.showAsDialog(fragmentManager: FragmentManager): Observable<T> = bindToFragmentManager(fragmentManager)

fun <T> Observable<T>.showDialog(fragmentManager: FragmentManager): Observable<T> = bindToFragmentManager(fragmentManager)
