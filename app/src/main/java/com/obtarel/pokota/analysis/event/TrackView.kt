/*
 * Screen-view tracking on AnalysisEventTracker: each call writes a Timber debug line, then sends a
 * ViewEvent through Puree.
 */
package com.obtarel.pokota.analysis.event

import timber.log.Timber
import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.ViewEvent

fun AnalysisEventTracker.trackView(view: String) {
    Timber.d("TRACK VIEW name:%s ", view)
    Puree.send(ViewEvent(view))
}

/**
 * Same path, but url and code are also passed into the event.
 */
fun AnalysisEventTracker.trackView(view: String, url: String, code: Int) {
    Timber.d("TRACK VIEW name:%s url:%s code:%d", view, url, code)
    Puree.send(ViewEvent(view, url, code))
}
