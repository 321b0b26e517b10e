/*
 * Records measurement events. Plain events are only written to the debug log, while S2S events are
 * posted through AdjustService on the io scheduler and their outcome is logged. Both paths name an
 * event by its lowercase token.
 */
package com.obtarel.pokota.analysis.adjust

import android.content.Context
import com.obtarel.pokota.net.RetrofitFactory
import com.obtarel.pokota.net.service.AdjustService
import com.obtarel.pokota.util.DeviceUuid
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Adjust の計測イベント. SDK の代わりにログへ残し、S2S イベントは API (adjust_logs) へ送る.
 */
class AdjustTracker {

    enum class EventType {
        LAUNCH, SINCE1DAY, SINCE1DAY_S2S, SINCE3DAY, SECOND_DAY_LAUNCH, SECOND_DAY_LAUNCH_S2S, NUU_SINCE1DAY, INSTALL_S2S,
        START_VIEWING, VIEWING_1MIN, VIEWING_3MIN, PUBLISH_LIVE, PUBLISH_1MIN, PUBLISH_5MIN,
        SEND_COMMENT, SEND_COMMENT_201905, SEND_COMMENT_201909, SEND_COMMENT_201910, PURCHASED;

        /**
         * lowercase() ignores the device locale, so SINCE1DAY_S2S always becomes since1day_s2s.
         */
        val token: String get() = name.lowercase()
    }

    /**
     * Logs each type in argument order, and does nothing when given no arguments.
     */
    fun track(vararg types: EventType) = types.forEach { trackEvent(it) }

    fun trackEvent(type: EventType) {
        Timber.d("Adjust event %s (%s)", type, type.token)
    }

    fun trackEventWithContext(context: Context, type: EventType) = trackS2SEvent(context, type)

    fun trackS2SEvent(context: Context, type: EventType) {
        // A new service is built on every call and the subscription is not kept, so a sent event
        // cannot be cancelled and a failure is only logged.
        RetrofitFactory.instance().create(AdjustService::class.java)
                .log(AdjustService.LogData(context, type.token, DeviceUuid(context).uuid))
                .subscribeOn(Schedulers.io())
                .subscribe({ Timber.d("Adjust S2S event %s sent", type) }, { Timber.w(it, "Adjust S2S event %s failed", type) })
    }
}
