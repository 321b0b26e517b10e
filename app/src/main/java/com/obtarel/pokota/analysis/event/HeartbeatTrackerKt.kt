package com.obtarel.pokota.analysis.event

import app.log.Logger
import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.HeatbeatEvent

/**
 * Heatbeatイベントを送信
 *
 */
fun AnalysisEventTracker.trackHeartbeat() {
  Logger.debug("TRACK HEATBEAT")
  Puree.send(HeatbeatEvent())
}
