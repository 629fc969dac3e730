/*
 * Connectivity contract: a stream of change events, a current-state flow, and an on-demand check
 * that refreshes both.
 */
package com.norbetra.android.core.connectivity

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ConnectionStateProvider {
    val eventFlow: SharedFlow<ConnectionState>
    val state: StateFlow<ConnectionState>

    fun checkIsConnected(): Boolean
}
