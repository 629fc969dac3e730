/*
 * Holds the detail screen state of a scheduled ride and runs the cancel and reschedule calls for
 * it. updateRide stores the ride and derives its payment rows into a state flow. cancelRide and
 * changeDate read that ride back, so they do nothing until updateRide has run. Each server call
 * runs through ApiProcessor in viewModelScope, then refreshes the upcoming-rides and
 * rides-overview repositories and emits an Event on the shared flow.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.nornera.app.norbetra.passenger.rides.overview.RidesOverviewRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.pas.feature.order.CreatePreorderFailedReason
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.PasPreOrderUpdate
import com.norbetra.android.open_api.generated.models.PasRide
import java.time.Instant
import kotlin.time.toJavaDuration
import kotlin.time.toKotlinInstant
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

class ScheduledRideDetailViewModel @Inject constructor(
    private val apiProcessor: ApiProcessor,
    private val upcomingRidesRepository: UpcomingRidesRepository,
    private val rideControllerApi: RideControllerApi,
    private val ridesOverviewRepository: RidesOverviewRepository
) : ViewModel() {

    /**
     * Null until updateRide runs; cancelRide and changeDate return early while it is null.
     */
    private val _viewState = MutableStateFlow<ViewState?>(null)
    internal val viewState = _viewState.asStateFlow()

    /**
     * Built with default settings, so nothing is replayed: an event emitted while no one collects
     * is lost, and emit waits for active collectors.
     */
    val event = MutableSharedFlow<Event>()

    fun updateRide(ride: PasRide) {
        _viewState.value = ViewState(
            ride = ride,
            paymentItems = getPaymentItems(ride)
        )
    }

    fun cancelRide() {
        val ride = _viewState.value?.ride ?: return
        apiProcessor.launch(viewModelScope, true) {
            // The refreshes and the event follow the cancel call in order, so an exception from it
            // stops the block before any of them.
            rideControllerApi.cancelRide(ride.rideId, ride.type)
            upcomingRidesRepository.refreshData()
            ridesOverviewRepository.refreshData()
            event.emit(Event.PreOrderCanceledEvent)
        }
    }

    fun changeDate(date: Instant) {
        val ride = _viewState.value?.ride ?: return
        apiProcessor.launch(viewModelScope, true) {
            try {
                val updatedRide = rideControllerApi.updatePreOrder(
                    rideId = ride.rideId,
                    pasPreOrderUpdate = PasPreOrderUpdate(requestedPickupAt = date.toKotlinInstant())
                )
                // The ride returned by the server replaces the view state, recomputing its payment
                // rows, before the lists are refreshed.
                updateRide(updatedRide)
                upcomingRidesRepository.refreshData()
                ridesOverviewRepository.refreshData()
                event.emit(Event.DateChangedEvent)
            } catch (e: HttpException) {
                // Only HttpException is handled; the server's error body is parsed into a failure
                // reason.
                val reason = CreatePreorderFailedReason.fromResponse(e.response()?.errorBody())
                viewModelScope.launch {
                    // The allowed window comes from the ride captured before the call, not from
                    // the failed response.
                    event.emit(
                        Event.DateChangedFailedEvent(
                            reason = reason,
                            earliestAllowed = ride.earliestAllowedPreOrder?.toJavaDuration(),
                            latestAllowed = ride.latestAllowedPreOrder?.toJavaDuration()
                        )
                    )
                }
            }
        }
    }
}

/**
 * Returns null when the ride has no payment. Otherwise it returns one item for each payment of
 * the ride, named by its payment method.
 */
internal fun getPaymentItems(ride: PasRide): List<PaymentItem>? {
    // A ride with no payment details or no payments list yields null, while an empty payments list
    // yields an empty list.
    val payments = ride.paymentDetails?.payments ?: return null
    val list = mutableListOf<PaymentItem>()
    // Every row gets the same default card icon with tinting allowed; only the label differs,
    // taken from the payment method's name.
    payments.forEach { payment ->
        list.add(
            PaymentItem(
                icon = PaymentItem.Icon(resource = R.drawable.ic_default_card_24dp, tintAllowed = true),
                label = payment.paymentMethod.name.asStringHolder(),
            ),
        )
    }

    return list
}
