package com.nornera.app.norbetra.passenger.rides.detail

import com.norbetra.android.open_api.generated.models.RideStatusChangedMsgContent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// Handles only the latest message; a newer one cancels the handling of the previous one.
internal suspend fun CoroutineScope.collectLatestIn(flow: Flow<Any?>, model: RideDetailViewModel) {
    // Suspends until the flow completes; any message that is not a RideStatusChangedMsgContent is
    // dropped without action.
    flow.collectLatest { msg ->
        when (msg) {
            is RideStatusChangedMsgContent -> model.handleStatusChange(msg)
            else -> {}
        }
    }
}
