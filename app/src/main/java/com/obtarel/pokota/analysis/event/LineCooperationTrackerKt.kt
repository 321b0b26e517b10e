/*
 * Logs through Puree a user-operation event marking that Line cooperation has completed. It takes
 * no arguments.
 */
package com.obtarel.pokota.analysis.event

import timber.log.Timber
import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.UserOperationEvent

/**
 * ライン連携完了のイベントを送信
 *
 */
fun AnalysisEventTracker.trackLineCooperation() {
  Timber.d("TRACK LINE COOPERATION")
  Puree.send(UserOperationEvent.createLineCooperationComplete())
}
