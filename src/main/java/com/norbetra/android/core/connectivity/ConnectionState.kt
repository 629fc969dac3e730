/*
 * Two-valued connectivity status, used by both the event stream and the current state.
 */
package com.norbetra.android.core.connectivity

sealed interface ConnectionState {
    data object Connected : ConnectionState

    data object Disconnected : ConnectionState
}
