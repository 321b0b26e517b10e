package com.obtarel.pokota.analysis.event

import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.UserOperationEvent
import b.a.a_2

/**
 * レビューアラートの操作を記録する.
 *
 * @see UserOperationEvent
 */
fun AnalysisEventTracker.trackReviewAlert(action: String) {
    a_2.b("TRACK REVIEW ALERT")
    Puree.a(UserOperationEvent.createReviewAlertAction(action))
}
