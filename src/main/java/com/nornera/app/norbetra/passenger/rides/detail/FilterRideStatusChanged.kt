package com.nornera.app.norbetra.passenger.rides.detail

import com.norbetra.android.open_api.generated.models.RideStatusChangedMsgContent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

// Lets through only status changes of the ride shown by this view model.
internal fun Flow<Any>.filterRideStatusChanged(model: RideDetailViewModel): Flow<Any> =
    filter { msg -> msg is RideStatusChangedMsgContent && msg.rideId == model.rideId }
