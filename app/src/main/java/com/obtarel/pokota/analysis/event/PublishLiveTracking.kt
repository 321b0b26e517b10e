/*
 * Sends an Adjust event for a broadcast length in minutes, creating a new AdjustTracker for each
 * event.
 */
package com.obtarel.pokota.analysis.event

import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.adjust.AdjustTracker

/**
 * 配信時間(分)に応じたAdjustイベントを送る.
 */
fun AnalysisEventTracker.trackPublishLiveTime(minutes: Int) {
    // Only exact matches send an event: 0, 1 and 5 each send one, while 2, 3 or 6 send nothing.
    when (minutes) {
        0 -> {
            AdjustTracker().track(AdjustTracker.EventType.PUBLISH_LIVE)
        }
        1 -> {
            AdjustTracker().track(AdjustTracker.EventType.PUBLISH_1MIN)
        }
        5 -> {
            AdjustTracker().track(AdjustTracker.EventType.PUBLISH_5MIN)
        }
    }
}
