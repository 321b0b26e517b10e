package com.obtarel.pokota.application

import android.app.Activity
import com.obtarel.pokota.feature.live.LivePlayerService
import io.reactivex.subjects.PublishSubject

// アプリ全体のイベント (AnalysisEventTracker が購読する)
object RxBus {
    val appState: PublishSubject<LifecycleEventObserver.AppState> = PublishSubject.create()
    val activityState: PublishSubject<Pair<LifecycleEventObserver.ActityState, Activity>> = PublishSubject.create()
    val livePlayState: PublishSubject<Pair<LivePlayerService.LivePlayState, Any?>> = PublishSubject.create()
}
