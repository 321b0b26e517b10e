/*
 * Turns RxBus lifecycle, playback and screen streams into analytics calls. It is a lazy singleton
 * whose init block subscribes to all three streams. Moving to the foreground or background starts
 * or stops a one-minute heartbeat and reports the time spent. Playback START and CLOSE bracket a
 * per-minute play counter. Each created screen is reported by its class name.
 */
package com.obtarel.pokota.analysis

import android.content.Context
import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.event.trackAppLaunch
import com.obtarel.pokota.analysis.event.trackFirstAppLaunch
import com.obtarel.pokota.analysis.event.trackHeartbeat
import com.obtarel.pokota.analysis.event.trackLivePlayingTime
import com.obtarel.pokota.analysis.event.trackSpentTime
import com.obtarel.pokota.analysis.event.trackStartLiveView
import com.obtarel.pokota.analysis.event.trackView
import com.obtarel.pokota.analysis.event.trackZapping
import com.obtarel.pokota.application.LifecycleEventObserver
import com.obtarel.pokota.application.PokotaApplication
import com.obtarel.pokota.application.RxBus
import com.obtarel.pokota.extention.ioToMainObservable
import com.obtarel.pokota.feature.live.LivePlayerService
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.joda.time.DateTime
import java.util.concurrent.TimeUnit

class AnalysisEventTracker private constructor() {

  val context: Context
    get() = PokotaApplication.instance
  var heartbeatObserver: Disposable? = null
  var livePlayingObserver: Disposable? = null
  /**
   * This is non-null only while a foreground session is being timed. It also works as the flag
   * that stops a second heartbeat interval from starting.
   */
  var heatbeatStartedAt: DateTime? = null
  var livePlayingIntervalCount = 0

  init {
    // アプリのForegroundイベント、バックグラウンドへの移行イベントの購読
    RxBus.appState
        .subscribe {
          if (it == LifecycleEventObserver.AppState.FOREGROUND) {
            // 次回起動時が最終バックグラウンドから1時間以上後だった場合、初回起動とアプリ起動を送信
            if (backgroundInterval > TimeUnit.HOURS.toMillis(1)) {
              trackFirstAppLaunch()
              trackAppLaunch()
            }
            if (heatbeatStartedAt == null) {
              heatbeatStartedAt = DateTime.now()
              heartbeatObserver = Observable.interval(60, TimeUnit.SECONDS)
                  .ioToMainObservable()
                  .subscribe {
                    trackHeartbeat()
                  }
            }
          } else {
            lastBackgroundTime = System.currentTimeMillis()
            heatbeatStartedAt?.let { start ->
              heartbeatObserver?.dispose()
              val end = DateTime.now()
              trackSpentTime(start, end)
              // Flushing pushes the buffered logs, including the spent-time event just queued,
              // before the app sits in the background.
              Puree.flush()
              heatbeatStartedAt = null
            }
          }
        }

    // 再生イベントの購読
    RxBus.livePlayState
        .subscribe { playerState ->
          if (playerState.first == LivePlayerService.LivePlayState.START) {
            trackStartLiveView()
            if (livePlayingObserver == null) {
              // Only one play counter runs at a time. Repeated START events without a CLOSE keep
              // the existing count going, so the third tick sends 3.
              livePlayingObserver = Observable.interval(60, TimeUnit.SECONDS)
                  .subscribe {
                    livePlayingIntervalCount++
                    trackLivePlayingTime(livePlayingIntervalCount)
                  }
            }
          } else if (playerState.first == LivePlayerService.LivePlayState.ZAPPING) {
            trackZapping()
          } else if (playerState.first == LivePlayerService.LivePlayState.CLOSE) {
            livePlayingObserver?.apply {
              dispose()
              livePlayingIntervalCount = 0
            }
            // Clearing the reference lets the next START begin a new counter from 1.
            livePlayingObserver = null
          }
        }

    //  画面イベントの購読
    RxBus.activityState
        .subscribe {
          if (it.first == LifecycleEventObserver.ActityState.CREATED) {
            trackView(it.second.javaClass.simpleName)
          }
        }
  }

  companion object {
    /**
     * The constructor, and with it every subscription in init, runs on the first read of instance.
     */
    private val instanceDelegate = lazy { AnalysisEventTracker() }
    val instance: AnalysisEventTracker by instanceDelegate
    private var lastBackgroundTime = 0L

    val backgroundInterval: Long
      get() = if (lastBackgroundTime == 0L) {
        Long.MAX_VALUE
      } else {
        System.currentTimeMillis() - lastBackgroundTime
      }
  }
}
