package com.norbetra.android.pas.rides.detail.domain

import com.norbetra.android.open_api.generated.models.PasRide
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Handle changes of the current ride; a newer ride cancels handling of the previous one.
 */
suspend fun collectRides(flow: Flow<PasRide>, model: RideDetailViewModel) =
    flow.collectLatest { onRideUpdated(model, it) }
