/*
 * Exposes app-wide event streams. The lifecycle streams come read-only from the shared observer,
 * while livePlayState is a subject that any caller can post to.
 */
package com.obtarel.pokota.application

import android.app.Activity
import com.obtarel.pokota.feature.live.LivePlayerService
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

// アプリ全体のイベント (AnalysisEventTracker が購読する)
object RxBus {
    /**
     * Read on every access, so there is no cached stream, and hide() keeps subscribers from
     * pushing into it.
     */
    val appState: Observable<LifecycleEventObserver.AppState>
        get() = PokotaApplication.lifecycleEvent.observe()

    val activityState: Observable<Pair<LifecycleEventObserver.ActityState, Activity>>
        get() = PokotaApplication.lifecycleEvent.activityStates.hide()

    val livePlayState: PublishSubject<Pair<LivePlayerService.LivePlayState, Any?>> = PublishSubject.create()
}
