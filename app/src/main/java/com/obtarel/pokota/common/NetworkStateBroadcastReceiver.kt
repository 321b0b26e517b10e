/*
 * Turns connectivity broadcasts into NetworkStateChanged events on the default EventBus. A caller
 * registers a receiver on a Context through the companion and must pass that same instance back to
 * unregister.
 */
package com.obtarel.pokota.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager.CONNECTIVITY_ACTION
import com.obtarel.pokota.extention.isNetworkConnected
import org.greenrobot.eventbus.EventBus

class NetworkStateBroadcastReceiver : BroadcastReceiver() {

    class NetworkStateChanged(val isConnected: Boolean)

    companion object {
        fun register(context: Context): NetworkStateBroadcastReceiver {
            val receiver = NetworkStateBroadcastReceiver()
            context.registerReceiver(receiver, IntentFilter(CONNECTIVITY_ACTION))
            return receiver
        }

        fun unregister(context: Context, receiver: NetworkStateBroadcastReceiver) {
            context.unregisterReceiver(receiver)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val isConnectivityChange = intent?.action == CONNECTIVITY_ACTION
        if (!isConnectivityChange) return

        // Reports false when the context is null; otherwise the flag comes from the
        // isNetworkConnected extension on the context.
        EventBus.getDefault().post(NetworkStateChanged(context?.isNetworkConnected ?: false))
    }
}
