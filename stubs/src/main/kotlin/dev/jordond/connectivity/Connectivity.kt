// A stand-in for the Connectivity library (dev.jordond.connectivity), which no registry serves.
// It reports the device's network state from Android's ConnectivityManager.
package dev.jordond.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Watches the default network: connected while the device has one. [statusUpdates] replays the
 * latest status to each new collector.
 */
interface Connectivity {

    val statusUpdates: Flow<Status>

    sealed interface Status {
        /** [metered] is true when the network may charge for data (e.g. mobile data). */
        data class Connected(val metered: Boolean) : Status

        data object Disconnected : Status
    }

    class Options {
        /** Starts watching the network as soon as the instance is made. */
        var autoStart: Boolean = false
    }
}

/**
 * Makes a [Connectivity] for the application; one made while the application is still being
 * created begins watching once creation is over.
 */
fun Connectivity(options: Connectivity.Options.() -> Unit = {}): Connectivity =
    AndroidConnectivity(Connectivity.Options().apply(options))

private class AndroidConnectivity(options: Connectivity.Options) : Connectivity {

    private val updates = MutableSharedFlow<Connectivity.Status>(replay = 1, extraBufferCapacity = 16)

    override val statusUpdates: Flow<Connectivity.Status> = updates.asSharedFlow()

    init {
        if (options.autoStart) ApplicationContext.whenReady(::start)
    }

    private fun start(context: Context) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        updates.tryEmit(
            if (manager.activeNetwork != null) Connectivity.Status.Connected(manager.isActiveNetworkMetered)
            else Connectivity.Status.Disconnected,
        )
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                updates.tryEmit(Connectivity.Status.Connected(manager.isActiveNetworkMetered))
            }

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                updates.tryEmit(
                    Connectivity.Status.Connected(!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)),
                )
            }

            override fun onLost(network: Network) {
                updates.tryEmit(Connectivity.Status.Disconnected)
            }
        })
    }
}
