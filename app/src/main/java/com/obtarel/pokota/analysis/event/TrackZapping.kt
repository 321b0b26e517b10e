/*
 * Records a live zapping operation: writes a Timber debug line, then sends
 * UserOperationEvent.createZapping() through Puree.
 */
package com.obtarel.pokota.analysis.event

import timber.log.Timber
import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.UserOperationEvent

fun AnalysisEventTracker.trackZapping() {
    Timber.d("TRACK LIVE ZAPPING")
    Puree.send(UserOperationEvent.createZapping())
}
