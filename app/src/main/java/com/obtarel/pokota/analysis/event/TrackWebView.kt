package com.obtarel.pokota.analysis.event

import b.a.a_2
import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.WebViewAccessLogEvent

fun AnalysisEventTracker.trackWebView(url: String) {
    a_2.b("TRACK WebVIEW %s", url)
    Puree.send(WebViewAccessLogEvent(url))
}
