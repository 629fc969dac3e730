/*
 * Keeps the order being built as one Params snapshot in a StateFlow that emits after each change.
 * Setters copy the current snapshot with one field changed and publish the copy, some after
 * logging analytics or clearing related fields. A place change drops a scheduled time back to Now,
 * and leaving TAXI clears the tier and the passenger note. Choose a tier only after the type is
 * set to TAXI.
 */
package com.nornera.app.norbetra.passenger.order.models

import android.os.Parcel
import android.os.Parcelable

import com.nornera.api.taxi.v3.Note
import com.norbetra.android.core.analytics.EventsClient
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.norbetra.android.pas.feature.order.di.OrderTempScope
import com.norbetra.android.open_api.generated.models.DeliveryServiceType

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@OrderTempScope
class OrderingParams @Inject constructor(
    private val eventsClient: EventsClient,
) {
    /**
     * Each update replaces the whole value; mutating a Params var in place would not make the
     * StateFlow emit.
     */
    private val _paramsFlow = MutableStateFlow(Params())
    val paramsFlow: StateFlow<Params> = _paramsFlow.asStateFlow()

    val params get() = _paramsFlow.value

    var orderType: OrderType
        get() = params.orderType
        set(value) {
            // The side effects run before the new type is stored, so the tier setter still sees
            // the old type: leaving TAXI clears the tier, while switching from SEND to RECEIVE
            // leaves it as it is.
            when (value) {
                OrderType.TAXI -> {
                    logAnalytics("onSwitchToTaxi")
                }

                OrderType.SEND -> {
                    logAnalytics("onSwitchToDelivery")
                    selectedTierId = null
                    resetPassengerNote()
                }

                OrderType.RECEIVE -> {
                    logAnalytics("onSwitchToDeliveryPickup")
                    selectedTierId = null
                    resetPassengerNote()
                }
            }
            // Copies the params read after the resets above, so the cleared tier and note are
            // kept.
            _paramsFlow.value = params.copy(orderType = value)
        }

    var orderTime: OrderTime
        get() = params.orderTime
        set(value) {
            // Stored for every type, but Params.orderTime reports Now unless the type is TAXI.
            _paramsFlow.value = params.copy(selectedOrderTime = value)
        }

    var pickupPlace: Place?
        get() = params.pickupPlace
        set(value) {
            // Tests the old value, so the event fires whenever a place replaces null, including
            // after the place was cleared.
            if (pickupPlace == null) {
                logAnalytics("firstPickupConfirmed")
            }

            _paramsFlow.value = params.copy(pickupPlace = value)
            // Runs after the new place is published, so any change, even to null, can reset a Date
            // time.
            tryResetPreorder()
        }

    var destinationPlace: Place?
        get() = params.destinationPlace
        set(value) {
            // Logged when the previous destination was null, whether or not a pickup is set.
            if (destinationPlace == null) {
                logAnalytics("pickupAndDestinationSet")
            }

            _paramsFlow.value = params.copy(destinationPlace = value)
            tryResetPreorder()
        }

    var selectedPassengerNote: Note?
        get() = params.selectedPassengerNote
        set(value) {
            _paramsFlow.value = params.copy(selectedPassengerNote = value)
        }

    var deliveryParams: DeliveryParams?
        get() = params.deliveryParams
        set(value) {
            _paramsFlow.value = params.copy(deliveryParams = value)
        }

    var projectCode: String?
        get() = params.projectCode
        set(value) {
            _paramsFlow.value = params.copy(projectCode = value)
        }

    var selectedTierId: String?
        get() = params.selectedTierId
        set(value) {
            // Ignored unless the stored type is TAXI; for example, setting a tier while the type
            // is SEND leaves the tier unchanged.
            if (orderType == OrderType.TAXI) {
                _paramsFlow.value = params.copy(selectedTierId = value)
            }
        }

    fun reset() {
        _paramsFlow.value = Params()
    }

    private fun resetOrderTime() {
        _paramsFlow.value = params.copy(selectedOrderTime = OrderTime.Now)
    }

    fun resetPassengerNote() {
        _paramsFlow.value = params.copy(selectedPassengerNote = null)
    }

    // A changed place invalidates a scheduled order time.
    private fun tryResetPreorder() {
        // Reads the derived orderTime, so for SEND or RECEIVE it sees Now and a stored Date
        // survives until the type is TAXI again.
        if (params.orderTime is OrderTime.Date) {
            resetOrderTime()
        }
    }

    private fun logAnalytics(eventName: String) {
        CoreAnalytics.event(eventName)
        eventsClient.logEvent(eventName)
    }

    data class Params(
        var pickupPlace: Place? = null,
        var destinationPlace: Place? = null,
        var selectedPassengerNote: Note? = null,
        var deliveryParams: DeliveryParams? = null,
        var projectCode: String? = null,
        var orderType: OrderType = OrderType.TAXI,
        var selectedTierId: String? = null,
        private var selectedOrderTime: OrderTime = OrderTime.Now
    ) {
        /**
         * For example, a Date picked in TAXI reads as Now after switching to SEND and reappears
         * after switching back to TAXI.
         */
        val orderTime: OrderTime
            get() = if (orderType == OrderType.TAXI) {
                selectedOrderTime
            } else {
                OrderTime.Now
            }

        /**
         * False for null, empty or whitespace-only codes.
         */
        fun isProjectCodeAssigned() = !projectCode.isNullOrBlank()
    }

    data class DeliveryParams(
        val contactName: String,
        val contactPhone: String,
        val noteForDriver: String?,
        val deliveryServiceType: DeliveryServiceType
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(contactName)
            parcel.writeString(contactPhone)
            parcel.writeString(noteForDriver)
            parcel.writeString(deliveryServiceType.name)
        }

        companion object CREATOR : Parcelable.Creator<DeliveryParams> {
            override fun createFromParcel(parcel: Parcel): DeliveryParams {
                // Reads follow writeToParcel's order; a missing required string throws
                // NullPointerException at the assertions.
                val contactName = parcel.readString()!!
                val contactPhone = parcel.readString()!!
                val noteForDriver = parcel.readString()
                // valueOf throws IllegalArgumentException if the written name matches no
                // DeliveryServiceType constant.
                val deliveryServiceType = DeliveryServiceType.valueOf(parcel.readString()!!)

                return DeliveryParams(
                    contactName = contactName,
                    contactPhone = contactPhone,
                    noteForDriver = noteForDriver,
                    deliveryServiceType = deliveryServiceType
                )
            }

            override fun newArray(size: Int): Array<DeliveryParams?> = arrayOfNulls(size)
        }
    }
}
