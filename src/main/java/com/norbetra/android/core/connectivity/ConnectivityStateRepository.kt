/*
 * Exposes network status as a StateFlow, with a quick check of its current value.
 */
package com.norbetra.android.core.connectivity

import dev.jordond.connectivity.Connectivity
import kotlinx.coroutines.flow.StateFlow

const val DISCONNECTED_DIALOG_PERIOD_SECONDS = 30

interface ConnectivityStateRepository {

    val connectivityState: StateFlow<Connectivity.Status>

    /**
     * Only a Connected status counts, so every other status returns false.
     */
    fun isConnected(): Boolean {
        return connectivityState.value is Connectivity.Status.Connected
    }
}
