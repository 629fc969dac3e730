/*
 * Turns the library's live network status updates into one shared StateFlow. Disconnects are
 * delayed, repeated statuses are dropped, each change is logged, and collection starts in the main
 * scope as soon as the object is built.
 */
package com.norbetra.android.core.connectivity

import com.norbetra.android.core.di.CoreGraphScope
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.logger.Logger
import dev.jordond.connectivity.Connectivity
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

@Inject
@SingleIn(CoreGraphScope::class)
internal class ConnectivityStateRepositoryImpl(
    @MainCoroutineScope scope: CoroutineScope
) : ConnectivityStateRepository {

    override val connectivityState: StateFlow<Connectivity.Status> = Connectivity {
        // The monitor starts emitting by itself, with no separate start call.
        autoStart = true
    }
        .statusUpdates
        // Delay reporting a disconnect so short outages are not propagated
        .debounce { state ->
            if (state is Connectivity.Status.Disconnected) 4000L else 0L
        }
        .distinctUntilChanged()
        .onEach { state ->
            Logger.datadog(this::class, "Network state changed: $state")
        }
        .stateIn(
            scope,
            SharingStarted.Eagerly,
            Connectivity.Status.Connected(true)
        )
}
