package com.obtarel.pokota.analysis.event

import b.a.a_2
import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.UserOperationEvent

fun AnalysisEventTracker.trackZapping() {
    a_2.b("TRACK LIVE ZAPPING")
    Puree.send(UserOperationEvent.createZapping())
}
