/*
 * Logs a top-screen banner tap through Puree, with the tapped banner's ID in the user-operation
 * event it builds.
 */
package com.obtarel.pokota.analysis.event

import timber.log.Timber
import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.UserOperationEvent

/**
 * トップ画面のバナータップイベントを送信
 *
 * @param bannerId バナーのID
 */
fun AnalysisEventTracker.trackBannerTap(bannerId: Int) {
  Timber.d("TRACK BANNER TAP")
  Puree.send(UserOperationEvent.createBannerTap(bannerId))
}
