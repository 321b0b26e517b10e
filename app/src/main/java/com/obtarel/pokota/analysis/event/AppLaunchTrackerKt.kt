/*
 * Reports an app launch to the Puree log and through AdjustTracker as a launch event. It then has
 * the new-user launch preference check its elapsed days.
 */
package com.obtarel.pokota.analysis.event

import timber.log.Timber
import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.adjust.AdjustTracker
import com.obtarel.pokota.analysis.clientlog.event.AppLaunchEvent
import com.obtarel.pokota.pref.NewUserLaunchPref

/**
 * AppLaunchイベントを送信
 *
 */
fun AnalysisEventTracker.trackAppLaunch() {
  Timber.d("TRACK APP LAUNCH")
  Puree.send(AppLaunchEvent())
  AdjustTracker().trackEvent(AdjustTracker.EventType.LAUNCH)
  NewUserLaunchPref(context).checkElapsedDays()
}
