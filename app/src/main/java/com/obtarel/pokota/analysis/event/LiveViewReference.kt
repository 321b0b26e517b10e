/*
 * Records where a live view started from: each subclass fixes the action string, setParams fills
 * the live id, liver user id and phase on the same instance and returns it, and
 * toUserOperationEvent reads them, so setParams must run first or the empty id and zeros are sent.
 */
package com.obtarel.pokota.analysis.event

import com.obtarel.pokota.analysis.clientlog.event.UserOperationEvent

// ライブ視聴の流入元
sealed class LiveViewReference(
    val action: String
) {

    private var liveId: String = ""
    private var liverUserId: Int = 0
    private var phase: Int = 0

    fun setParams(liveId: String, liverUserId: Int = 0, index: Int = 0) = apply {
        this.liveId = liveId
        this.liverUserId = liverUserId
        // Phase counts from one only for Timeline: index 0 gives phase 1 and index 4 gives 5,
        // while every other subclass ignores index and sends 0.
        this.phase = if (this is Timeline) index + 1 else 0 // Timeline以外の時は0にしとく
    }

    fun toUserOperationEvent(success: Boolean): UserOperationEvent {
        // The liver user id is sent under the key event_id.
        return UserOperationEvent(
            when (success) {
                true -> "start_viewing"
                false -> "start_viewing_disabled"
            },
            action,
            mapOf(
                "phase" to phase,
                "event_id" to liverUserId,
                "live_id" to liveId
            )
        )
    }

    // 時系列
    class Timeline(screen: String) : LiveViewReference("timeline_$screen")
    // Push通知
    class Push : LiveViewReference("push_notification")
    // アプリ内通知
    class InAppNotification : LiveViewReference("application_notification")
    // フォロー中ピックアップ画面
    class FollowHome : LiveViewReference("live_home_follower")
    // フォロー中のユーザーライブ画面
    class FollowLives : LiveViewReference("live_list_follower")
    // プロフィールから
    class Profile : LiveViewReference("profile")
    // スワイプ遷移
    class Zapping : LiveViewReference("sliding")
    // イベント
    class Event : LiveViewReference("event")
    // その他
    class Other : LiveViewReference("other")

    companion object
}
