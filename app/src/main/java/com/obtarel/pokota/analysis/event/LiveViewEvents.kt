/*
 * Extension functions on AnalysisEventTracker log live-viewer milestones with Timber and forward
 * them to Puree client logs, AdjustTracker events, or both. Each call stands alone and keeps no
 * state between calls.
 */
package com.obtarel.pokota.analysis.event

import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.adjust.AdjustTracker
import com.obtarel.pokota.analysis.clientlog.event.LiveViewEvent
import com.obtarel.pokota.analysis.clientlog.event.UserOperationEvent
import timber.log.Timber

/**
 * ライブが開始されたことを記録する.
 *
 * @see LiveViewEvent
 */
fun AnalysisEventTracker.trackStartLiveView() {
    Timber.d("TRACK START LIVE VIEW")
    // Start is the only event in this file sent to both Puree and AdjustTracker.
    Puree.send(LiveViewEvent())
    AdjustTracker().track(AdjustTracker.EventType.START_VIEWING)
}

/**
 * ビューワーの起動に失敗した事実を記録する。
 *
 * @see UserOperationEvent
 */
fun AnalysisEventTracker.trackLiveLaunchFailed(cause: String) {
    Timber.d("TRACK LIVE VIEW LAUNCH FAILED cause:$cause")
    // A launch failure goes only to Puree, with the cause string passed to createLaunchLiveFailed.
    Puree.send(UserOperationEvent.createLaunchLiveFailed(cause))
}

// 視聴時間計測タグ
fun AnalysisEventTracker.trackLivePlayingTime(minutes: Int) {
    // Only 1 and 3 map to an event; any other value, such as 0 or 2, neither logs nor sends
    // anything.
    when (minutes) {
        1 -> {
            Timber.d("TRACK PLAYING 1 min")
            AdjustTracker().track(AdjustTracker.EventType.VIEWING_1MIN)
        }
        3 -> {
            Timber.d("TRACK PLAYING 3 min")
            AdjustTracker().track(AdjustTracker.EventType.VIEWING_3MIN)
        }
    }
}
