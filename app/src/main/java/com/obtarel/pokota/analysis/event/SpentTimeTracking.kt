/*
 * Records how long a user stayed by logging both DateTime bounds and sending them to Puree as one
 * SpentTimeEvent.
 */
package com.obtarel.pokota.analysis.event

import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.SpentTimeEvent
import timber.log.Timber
import org.joda.time.DateTime

/**
 * 滞在時間を記録する.
 *
 * @see SpentTimeEvent
 */
fun AnalysisEventTracker.trackSpentTime(startedAt: DateTime, endedAt: DateTime) {
    Timber.d("TRACK SPENT TIMES from:%s to:%s", startedAt.toString(), endedAt.toString())
    // Both instants go into the event as given; no duration is computed here.
    Puree.send(SpentTimeEvent(startedAt, endedAt))
}
