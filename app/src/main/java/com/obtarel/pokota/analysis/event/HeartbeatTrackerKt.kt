/*
 * Sends one heartbeat log event through Puree. The tracker calls it on each one-minute tick while
 * the app is in the foreground.
 */
package com.obtarel.pokota.analysis.event

import timber.log.Timber
import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.HeatbeatEvent

/**
 * Heatbeatイベントを送信
 *
 */
fun AnalysisEventTracker.trackHeartbeat() {
  Timber.d("TRACK HEATBEAT")
  Puree.send(HeatbeatEvent())
}
