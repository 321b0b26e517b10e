/*
 * Uses the first-launch preference to choose between a first-launch report, with its install
 * event, and routine launch bookkeeping.
 */
package com.obtarel.pokota.analysis.event

import timber.log.Timber
import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.adjust.AdjustTracker
import com.obtarel.pokota.analysis.clientlog.event.FirstAppLaunchEvent
import com.obtarel.pokota.pref.FirstLaunchPref

/**
 * FirstAppLaunchイベントを送信
 *
 */
fun AnalysisEventTracker.trackFirstAppLaunch() {

  val pref = FirstLaunchPref(context)
  if (pref.isFirstLaunch()) {
    // 初回起動
    Timber.d("TRACK FIRST APP LAUNCH")
    Puree.send(FirstAppLaunchEvent())
    // Marking the preference finished sends later calls down the routine branch instead of
    // re-sending the install events.
    pref.finish()
    AdjustTracker().trackEventWithContext(pref.context, AdjustTracker.EventType.INSTALL_S2S)
  } else {
    // 通常起動
    pref.checkElapsedDays()
    pref.checkNextDayLaunch()
  }
}
