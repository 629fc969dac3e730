/*
 * Tracks whether the device has a validated internet connection and publishes it both as events
 * and as a current state. Each checkIsConnected call queries ConnectivityManager, emits the
 * result, updates the state, then stops or starts a background poll. While disconnected, the poll
 * runs in the injected scope and repeats that same check with growing pauses until a connection is
 * seen. The initial state comes from a check made at construction.
 */
@file:JvmName("ConnectionStateProviderKt")

package com.norbetra.android.core.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat
import com.norbetra.android.core.di.CoreGraphScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Delays are in milliseconds and double while below the maximum, so the pauses run 1000, 2000,
 * 4000, 8000, then 16000 repeatedly.
 */
private const val MIN_DELAY_NET_CHECK = 1_000
private const val MAX_DELAY_NET_CHECK = 15_000

@Inject
@SingleIn(CoreGraphScope::class)
class ConnectionStateProviderImpl(
    private val context: Context,
    private val scope: CoroutineScope,
) : ConnectionStateProvider {

    private var internetCheckJob: Job? = null
    /**
     * The compare-and-set in startInternetCheck keeps repeated disconnected checks, including
     * those made inside the loop, from launching a second loop.
     */
    private var checkInProgress = AtomicBoolean(false)
    private var netCheckDelay: Int = MIN_DELAY_NET_CHECK

    /**
     * With no replay, late collectors see only later events; the single buffer slot with
     * DROP_OLDEST means tryEmit never fails.
     */
    private val _eventFlow = MutableSharedFlow<ConnectionState>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val eventFlow: SharedFlow<ConnectionState> = _eventFlow.asSharedFlow()

    private val _state = MutableStateFlow<ConnectionState>(
        if (isConnected()) ConnectionState.Connected else ConnectionState.Disconnected
    )
    override val state: StateFlow<ConnectionState> = _state.asStateFlow()

    /**
     * Every call emits an event even when nothing changed, so each failed poll repeats
     * Disconnected, while StateFlow ignores the equal value.
     */
    override fun checkIsConnected(): Boolean = isConnected().also { isConnected ->
        if (isConnected) {
            _eventFlow.tryEmit(ConnectionState.Connected)
            _state.update { ConnectionState.Connected }
            stopInternetCheck()
        } else {
            _eventFlow.tryEmit(ConnectionState.Disconnected)
            _state.update { ConnectionState.Disconnected }
            startInternetCheck()
        }
    }

    private fun startInternetCheck() {
        if (checkInProgress.compareAndSet(false, true)) {
            netCheckDelay = MIN_DELAY_NET_CHECK
            internetCheckJob?.cancel()
            internetCheckJob = scope.launch {
                // First check is done immediately after network is unavailable (in checkIsConnected)
                delay(netCheckDelay.toLong())
                while (true) {
                    // Exponential growth with fixed max delay
                    if (netCheckDelay < MAX_DELAY_NET_CHECK) {
                        netCheckDelay *= 2
                    }
                    // A connected check calls stopInternetCheck, which cancels this same job and
                    // clears the flag; break then leaves the loop at once.
                    if (!isActive || checkIsConnected()) {
                        break
                    }
                    delay(netCheckDelay.toLong())
                }
            }
        }
    }

    private fun stopInternetCheck() {
        internetCheckJob?.cancel()
        checkInProgress.set(false)
    }

    /**
     * Both the internet and validated capabilities are required; a missing manager or null
     * capabilities count as disconnected.
     */
    private fun isConnected(): Boolean {
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        val activeNetwork = connectivityManager?.activeNetwork
        val capabilities = connectivityManager?.getNetworkCapabilities(activeNetwork)
        return capabilities != null &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    fun init() {}
}
