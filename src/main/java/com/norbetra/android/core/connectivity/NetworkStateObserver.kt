/*
 * Forwards system notices of newly available networks to ConnectionStateProvider. register
 * subscribes a callback for networks that have the internet and validated capabilities. Each
 * onAvailable triggers checkIsConnected, which refreshes the provider's state and ends its
 * polling. unregister removes that same callback object.
 */
package com.norbetra.android.core.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import com.norbetra.android.core.logger.Logger
import dev.zacsweers.metro.Inject

@Inject
class NetworkStateObserver(
    context: Context,
    connectionStateProvider: ConnectionStateProvider,
) {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            connectionStateProvider.checkIsConnected()
        }
    }

    /**
     * Errors, such as registering the same callback twice, are only logged, so callers get no sign
     * that registration failed.
     */
    fun register() {
        try {
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build()
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        } catch (e: Exception) {
            Logger.logcat(this::class, "registerNetworkCallback", Log.ERROR, e)
        }
    }

    /**
     * Unregistering a callback that was never registered throws, and that is only logged too.
     */
    fun unregister() {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Logger.logcat(this::class, "unregisterNetworkCallback", Log.ERROR, e)
        }
    }
}
