package com.obtarel.pokota.analysis.event

import com.cookpad.puree.Puree
import com.obtarel.pokota.analysis.AnalysisEventTracker
import com.obtarel.pokota.analysis.clientlog.event.FPSLogEvent

/**
 * 配信者のFps情報を送信
 *
 * @param userId ユーザーID
 * @param liveId ライブID
 * @param isBackground バックグラウンドフラグ
 * @param fpsList 配信者のFps
 */
fun AnalysisEventTracker.trackPublisherFPSLog(userId: Int, liveId: String, isBackground: Boolean, fpsList: List<Int>) {
  // The receiver is never read; sending uses Puree's global state, so Puree must be initialized
  // first.
  Puree.send(FPSLogEvent.publisherLog(userId, liveId, isBackground, fpsList))
}

/**
 * 視聴者のFps情報を送信
 *
 * @param userId ユーザーID
 * @param liveId ライブID
 * @param isBackground バックグラウンドフラグ
 * @param fpsList 視聴者のFps
 */
fun AnalysisEventTracker.trackViewerFPSLog(userId: Int, liveId: String, isBackground: Boolean, fpsList: List<Int>) {
  // This is the same as the publisher log except for the event factory.
  Puree.send(FPSLogEvent.viewerLog(userId, liveId, isBackground, fpsList))
}
