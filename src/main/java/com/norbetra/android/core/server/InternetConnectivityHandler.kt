/*
 * Probes connectivity through AndroidUtils and keeps the latest result in a state flow. It also
 * posts a matching availability event to the bus on the handler's thread.
 */
package com.norbetra.android.core.server

import android.os.Handler
import com.norbetra.android.core.di.CoreScope
import com.norbetra.android.core.event.InternetAvailableEvent
import com.norbetra.android.core.event.NoInternetEvent
import com.norbetra.android.core.utils.AndroidUtils
import com.squareup.otto.Bus
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@CoreScope
class InternetConnectivityHandler @Inject constructor (private val bus: Bus?, private val handler: Handler?, private val androidUtils: AndroidUtils) {

    /**
     * Returns the same value it has just published to the flow.
     */
    fun checkInternetAvailability(): Boolean {
        val isAvailable = androidUtils.isInternetAvailable()
        setInternetAvailability(isAvailable)
        return isAvailable
    }

    /**
     * Starts as true, so collectors assume a connection until the first check runs.
     */
    private val _isAvailable = MutableStateFlow(true)
    val isAvailable: StateFlow<Boolean> = _isAvailable.asStateFlow()

    private fun setInternetAvailability(isAvailable: Boolean) {
        _isAvailable.value = isAvailable
        // If the handler or the bus is null, no event is posted, but the flow value has already
        // been set.
        handler?.post {
            val event = if (isAvailable) {
                InternetAvailableEvent()
            } else {
                NoInternetEvent()
            }
            bus?.post(event)
        } ?: Unit
    }
}
