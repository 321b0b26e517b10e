/*
 * Logs a WebView URL at debug level through Timber, then sends it as a WebViewAccessLogEvent
 * through Puree.
 */
package com.obtarel.pokota.analysis.event

import timber.log.Timber
import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.WebViewAccessLogEvent

fun AnalysisEventTracker.trackWebView(url: String) {
    Timber.d("TRACK WebVIEW %s", url)
    Puree.send(WebViewAccessLogEvent(url))
}
