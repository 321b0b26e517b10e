/*
 * Records a sent comment with a Timber debug line and AdjustTracker events, as an extension on
 * AnalysisEventTracker.
 */
package com.obtarel.pokota.analysis.event

import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.adjust.AdjustTracker
import timber.log.Timber

/**
 * コメントを送信したことを記録する.
 */
fun AnalysisEventTracker.trackSendComment() {
    Timber.d("TRACK SEND COMMENT")
    // All four comment event types go to a single track call; nothing is sent to Puree here.
    AdjustTracker().track(
            AdjustTracker.EventType.SEND_COMMENT,
            AdjustTracker.EventType.SEND_COMMENT_201905,
            AdjustTracker.EventType.SEND_COMMENT_201909,
            AdjustTracker.EventType.SEND_COMMENT_201910
    )
}
