package com.obtarel.pokota.analysis.event

import b.a.a_2
import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.ViewEvent

fun AnalysisEventTracker.trackView(view: String) {
    a_2.b("TRACK VIEW name:%s ", view)
    Puree.send(ViewEvent(view))
}

fun AnalysisEventTracker.trackView(view: String, url: String, code: Int) {
    a_2.b("TRACK VIEW name:%s url:%s code:%d", view, url, code)
    Puree.send(ViewEvent(view, url, code))
}
