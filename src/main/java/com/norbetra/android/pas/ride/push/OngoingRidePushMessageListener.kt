/*
 * Watches the push message queue for messages about the ride in inputParams.rideId and turns them
 * into output events or a repository reload. listen runs two collectors, one for cancellations and
 * one for status changes, and suspends while they run. Messages for other rides are dropped by
 * each collector's filter.
 */
package com.norbetra.android.pas.ride.push

import com.norbetra.android.core.push.MessageQueue
import com.norbetra.android.open_api.generated.models.RideStatus
import com.norbetra.android.open_api.generated.models.RideStatusChangedMsgContent
import com.norbetra.android.open_api.generated.models.TaxiRideCancelledBy
import com.norbetra.android.open_api.generated.models.TaxiRideCancelledMsgContent
import com.norbetra.android.pas.ride.OngoingRideRepository
import com.norbetra.android.pas.ride.di.OngoingRideFeature
import com.norbetra.android.pas.ride.di.OngoingRideSubComponent
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance

@Reusable
internal class OngoingRidePushMessageListener @Inject constructor(
    private val inputParams: OngoingRideFeature.InputParams,
    private val outputFlow: MutableSharedFlow<OngoingRideSubComponent.OutputEvent>,
    private val rideRepository: OngoingRideRepository,
    private val messageQueue: MessageQueue,
) {

    /**
     * supervisorScope keeps one collector running if the other fails, and listen returns only
     * after both launched collectors end.
     */
    suspend fun listen() = supervisorScope {

        launch {
            // Cancellations made by the passenger are skipped, so only other cancellers produce
            // RideCancelled.
            messageQueue.items
                .filterIsInstance<TaxiRideCancelledMsgContent>()
                .filter { it.rideId == inputParams.rideId && it.cancelledBy != TaxiRideCancelledBy.PASSENGER }
                .collectLatest {
                    outputFlow.emit(OngoingRideSubComponent.OutputEvent.RideCancelled)
                }
        }
        // received each time ride status has changed
        launch {
            messageQueue.items
                .filterIsInstance<RideStatusChangedMsgContent>()
                .filter { it.rideId == inputParams.rideId }
                .collectLatest { message ->
                    when (message.status) {
                        RideStatus.FINISHED -> {
                            // With collectLatest, a newer matching message cancels this emit if it
                            // is still suspended.
                            outputFlow.emit(OngoingRideSubComponent.OutputEvent.RideFinished)
                        }
                        RideStatus.WAITING, RideStatus.POB -> {
                            // A newer WAITING or POB message arriving mid-load cancels this load
                            // and starts another.
                            rideRepository.load()
                        }

                        else -> {}
                    }
                }
        }
    }
}
