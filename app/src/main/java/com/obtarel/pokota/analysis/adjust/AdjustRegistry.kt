/*
 * Keeps a process-wide flag that is true while an activity is resumed. It is driven by the shared
 * activity-state stream and logs each change.
 */
package com.obtarel.pokota.analysis.adjust

import android.content.Context
import com.obtarel.pokota.application.LifecycleEventObserver
import com.obtarel.pokota.application.PokotaApplication
import timber.log.Timber

// Adjust のセッション (画面の RESUME/PAUSE) を追う
object AdjustRegistry {

    var isSessionActive = false
        private set

    fun register(context: Context) {
        // Each call adds another subscription, so a second call logs every change twice. Events
        // sent before the first call are never seen, and CREATED events return without logging.
        PokotaApplication.lifecycleEvent.activityStates.subscribe {
            when (it.first) {
                LifecycleEventObserver.ActityState.RESUME -> isSessionActive = true
                LifecycleEventObserver.ActityState.PAUSE -> isSessionActive = false
                else -> return@subscribe
            }
            Timber.v("Adjust session active=%s (%s)", isSessionActive, context.packageName)
        }
    }
}
