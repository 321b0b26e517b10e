package com.obtarel.pokota.analysis.event

import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.adjust.AdjustTracker
import b.a.a_2

/**
 * コメントを送信したことを記録する.
 */
fun AnalysisEventTracker.trackSendComment() {
    a_2.b("TRACK SEND COMMENT")
    AdjustTracker().track(
            AdjustTracker.EventType.SEND_COMMENT,
            AdjustTracker.EventType.SEND_COMMENT_201905,
            AdjustTracker.EventType.SEND_COMMENT_201909,
            AdjustTracker.EventType.SEND_COMMENT_201910
    )
}
