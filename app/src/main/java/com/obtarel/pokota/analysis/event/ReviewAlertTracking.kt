/*
 * Logs a review alert with Timber, then sends the action to Puree as a UserOperationEvent.
 */
package com.obtarel.pokota.analysis.event

import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.UserOperationEvent
import timber.log.Timber

/**
 * レビューアラートの操作を記録する.
 *
 * @see UserOperationEvent
 */
fun AnalysisEventTracker.trackReviewAlert(action: String) {
    Timber.d("TRACK REVIEW ALERT")
    // The action string is not in the debug log above; it is only sent in the event.
    Puree.send(UserOperationEvent.createReviewAlertAction(action))
}
