/*
 * Publishes the activity lifecycle and the foreground/background state as Rx streams. A resume
 * marks the app as foreground and records the current activity. The UI_HIDDEN memory trim marks it
 * as background. Repeated states are dropped, so appStates only emits real transitions.
 */
package com.obtarel.pokota.application

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import com.obtarel.pokota.entity.ReviewAlert
import com.obtarel.pokota.widget.InAppNotificationView
import io.reactivex.Observable
import io.reactivex.processors.PublishProcessor
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference

/**
 * 画面の状態とアプリの Foreground/Background を追って流す (RxBus からも読める).
 * アプリ内通知とレビュー依頼は順に表示するためここに積む.
 */
class LifecycleEventObserver : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    enum class AppState { FOREGROUND, BACKGROUND }

    enum class ActityState { CREATED, RESUME, PAUSE }

    /**
     * Held weakly so this observer does not keep a finished activity alive. currentActivity reads
     * null once that activity is collected.
     */
    private var currentActivityReference: WeakReference<Activity>? = null

    val currentActivity: Activity?
        get() = currentActivityReference?.get()

    /**
     * Starts as BACKGROUND, so the first resume emits FOREGROUND.
     */
    var appState = AppState.BACKGROUND
        private set

    /**
     * A PublishProcessor delivers only to current subscribers, so items sent while nobody is
     * subscribed are lost.
     */
    val inAppNotifications: PublishProcessor<InAppNotificationView> = PublishProcessor.create()

    val reviewAlerts: PublishProcessor<ReviewAlert> = PublishProcessor.create()

    var isGiftDownloading = false

    private val appStates = PublishSubject.create<AppState>()

    /**
     * Nothing is replayed: a subscriber sees only the events sent after it subscribes.
     */
    val activityStates: PublishSubject<Pair<ActityState, Activity>> = PublishSubject.create()

    fun observe(): Observable<AppState> = appStates.hide()

    private fun changeAppState(state: AppState) {
        // Skips repeats. For example, resuming a second activity while already in FOREGROUND emits
        // nothing.
        if (appState == state) return
        appState = state
        appStates.onNext(state)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStates.onNext(ActityState.CREATED to activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // The reference is set before emitting, so RESUME subscribers already see this activity as
        // currentActivity.
        currentActivityReference = WeakReference(activity)
        changeAppState(AppState.FOREGROUND)
        activityStates.onNext(ActityState.RESUME to activity)
    }

    override fun onActivityPaused(activity: Activity) {
        activityStates.onNext(ActityState.PAUSE to activity)
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // The identity check means that destroying an older activity after a newer one has resumed
        // keeps the newer reference.
        if (currentActivity === activity) currentActivityReference = null
    }

    // 全画面が見えなくなったらバックグラウンド
    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) changeAppState(AppState.BACKGROUND)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {}

    override fun onLowMemory() {}
}
