/*
 * Sends the source of a live view to Puree, with no Timber log.
 */
package com.obtarel.pokota.analysis.event

import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker

/**
 * ライブ視聴の流入元を記録する.
 *
 * @see UserOperationEvent
 */
fun AnalysisEventTracker.trackLiveViewReference(isSuccess: Boolean, reference: LiveViewReference) {
    // The reference builds its own event and folds the success flag into it.
    Puree.send(reference.toUserOperationEvent(isSuccess))
}
