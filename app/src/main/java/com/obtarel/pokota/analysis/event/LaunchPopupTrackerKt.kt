/*
 * Logs two user responses to the launch popup banner: a tap on the banner and a tap on its skip
 * button. Each is sent as a Puree user-operation event carrying the banner's ID.
 */
package com.obtarel.pokota.analysis.event

import timber.log.Timber
import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.UserOperationEvent

/**
 * ユーザー起動時のポップアップバナーをタップ時のイベントを送信
 *
 * @param bannerId バナーのID
 */
fun AnalysisEventTracker.trackLaunchPopupBannerTap(bannerId: Int) {
  Timber.d("TRACK LAUNCH POPUP BANNER TAP")
  Puree.send(UserOperationEvent.createLaunchPopupBannerTap(bannerId))
}

/**
 * ユーザー起動時のポップアップバナーをスキップボタンタップ時のイベントを送信
 *
 * @param bannerId バナーのID
 */
fun AnalysisEventTracker.trackLaunchPopupBannerSkipButtonTap(bannerId: Int) {
  Timber.d("TRACK LAUNCH POPUP BANNER SKIP BUTTON TAP")
  Puree.send(UserOperationEvent.createLaunchPopupBannerSkipButtonTap(bannerId))
}
