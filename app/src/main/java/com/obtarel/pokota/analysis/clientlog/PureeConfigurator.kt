/*
 * Sets up the Puree logging library: it builds one ClientLogOutput wrapped with an AppInfoFilter,
 * maps twelve event classes to that single output, and then initializes Puree with the finished
 * configuration. In this configuration, only the event classes registered below are mapped to an
 * output.
 */
package com.obtarel.pokota.analysis.clientlog

import android.content.Context
import com.cookpad.puree.Puree
import com.cookpad.puree.PureeConfiguration
import com.obtarel.pokota.analysis.clientlog.filter.AppInfoFilter
import com.obtarel.pokota.analysis.clientlog.event.AdjustInstallEvent
import com.obtarel.pokota.analysis.clientlog.event.AppLaunchEvent
import com.obtarel.pokota.analysis.clientlog.event.FPSLogEvent
import com.obtarel.pokota.analysis.clientlog.event.FirstAppLaunchEvent
import com.obtarel.pokota.analysis.clientlog.event.HeatbeatEvent
import com.obtarel.pokota.analysis.clientlog.event.LiveViewEvent
import com.obtarel.pokota.analysis.clientlog.event.RegistorDoneEvent
import com.obtarel.pokota.analysis.clientlog.event.SpentTimeEvent
import com.obtarel.pokota.analysis.clientlog.event.UserNotificationSettingEvent
import com.obtarel.pokota.analysis.clientlog.event.UserOperationEvent
import com.obtarel.pokota.analysis.clientlog.event.ViewEvent
import com.obtarel.pokota.analysis.clientlog.event.WebViewAccessLogEvent
import com.obtarel.pokota.analysis.clientlog.output.ClientLogOutput

class PureeConfigurator {

    companion object {

        /**
         * Puree initializer
         */
        fun configure(context: Context) {
            // One output instance is shared by every registration. Each logged event therefore
            // goes through AppInfoFilter's apply before ClientLogOutput handles the JSON.
            val output = ClientLogOutput().withFilters(
                listOf(AppInfoFilter())
            )
            // Each register call maps an exact event class to the shared output. A new event type
            // needs its own register line here to reach the output through this configuration.
            val configuration = PureeConfiguration.Builder(context)
                .register(AppLaunchEvent::class.java, output)
                .register(FirstAppLaunchEvent::class.java, output)
                .register(HeatbeatEvent::class.java, output)
                .register(LiveViewEvent::class.java, output)
                .register(RegistorDoneEvent::class.java, output)
                .register(AdjustInstallEvent::class.java, output)
                .register(SpentTimeEvent::class.java, output)
                .register(UserNotificationSettingEvent::class.java, output)
                .register(UserOperationEvent::class.java, output)
                .register(WebViewAccessLogEvent::class.java, output)
                .register(ViewEvent::class.java, output)
                .register(FPSLogEvent::class.java, output)
                .build()
            // Puree must be initialized with this configuration before events are sent through it,
            // so configure has to run before the first log call.
            Puree.initialize(configuration)
        }
    }
}
