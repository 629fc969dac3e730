/*
 * Each collect subscribes to the source afresh and passes on, in order, only status messages for
 * the model's ride, dropping everything else.
 */
package com.norbetra.android.pas.rides.detail.domain

import com.norbetra.android.open_api.generated.models.RideStatusChangedMsgContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow, filtering only notifications concerning the ride with given [RideDetailViewModel.rideId].
 */
internal class RideStatusFlow(
    private val source: Flow<Any?>,
    private val model: RideDetailViewModel,
) : Flow<RideStatusChangedMsgContent> {
    override suspend fun collect(collector: FlowCollector<RideStatusChangedMsgContent>) {
        source.collect {
            // The model's ride id is read again for each message, so a changed id applies to later
            // messages.
            if (it is RideStatusChangedMsgContent && it.rideId == model.rideId) {
                collector.emit(it)
            }
        }
    }
}
