/*
 * Turns the shared push message queue into a stream of taxi positions for one ride, dropping null
 * items, other message types, other rides' messages and updates with no position.
 */
package com.norbetra.android.pas.ride.map

import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.open_api.generated.models.TaxiRideTaxiPositionChangedMsgContent
import com.norbetra.android.open_api.generated.models.TracePoint
import com.norbetra.android.pas.ride.di.OngoingRideComponent
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

@Inject
internal class ListenDriverPositionUseCase(
    private val inputParams: OngoingRideComponent.InputParams,
    private val messageQueue: MessageQueue,
) {
    operator fun invoke(): Flow<TracePoint> {
        return messageQueue.items
            .filterNotNull()
            .filterIsInstance<TaxiRideTaxiPositionChangedMsgContent>()
            .filter { message -> message.rideId == inputParams.rideId }
            .map { message -> message.position }
            .filterNotNull()
    }
}
