/*
 * Points the ride and broadcast notification helpers at the current state's ids when the emitted
 * type matches, and clears each helper otherwise.
 */
package com.nornera.app.norbetra.passenger.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class NotificationTypeCollector(
    private val scope: CoroutineScope,
    private val repository: PassengerStateRepositoryImpl,
) : FlowCollector<NotificationType?> {
    override suspend fun emit(value: NotificationType?) {
        val state = repository.state.value
        repository.rideNotificationHelper.run {
            // For example, RIDE with a mainRideId calls init with that id, while a null type,
            // BROADCAST or a missing id calls clear.
            state?.mainRideId?.takeIf { value == NotificationType.RIDE }?.let(::init) ?: clear()
        }

        repository.broadcastNotificatorHelper.run {
            state?.broadcastedTaxiOrderId?.takeIf { value == NotificationType.BROADCAST }?.let(::init) ?: clear()
        }
    }
}
