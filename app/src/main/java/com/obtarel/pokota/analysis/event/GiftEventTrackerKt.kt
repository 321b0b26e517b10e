/*
 * Extends AnalysisEventTracker to report a gift-event receive by building a UserOperationEvent
 * from the event ID and passing it to Puree.send.
 */
package com.obtarel.pokota.analysis.event

import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.UserOperationEvent

/**
 * ギフトイベント受信イベントを送信
 *
 * @param eventId イベントID
 */
fun AnalysisEventTracker.trackGiftEventReceive(eventId: Int) {
  Puree.send(UserOperationEvent.createGiftReceive(eventId))
}
