package com.obtarel.pokota.analysis.event

import app.log.Logger
import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.UserOperationEvent

/**
 * ライン連携完了のイベントを送信
 *
 */
fun AnalysisEventTracker.trackLineCooperation() {
  Logger.debug("TRACK LINE COOPERATION")
  Puree.send(UserOperationEvent.createLineCooperationComplete())
}
