/*
 * Builds a legacy OrderCreate request from the broadcast parameters, the chosen payer, the
 * signed-in passenger and the optional device location. createOrder fills a fresh object field by
 * field. It picks the pickup time, the delivery contact role and the service type from the order
 * settings, and private helpers map places and delivery contacts.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import android.location.Location
import com.nornera.api.taxi.value.Delivery
import com.nornera.api.taxi.value.OrderCreate
import com.nornera.api.taxi.value.Position
import com.nornera.api.taxi.value.RideParams
import com.norbetra.android.core.LocaleProvider
import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.Place
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.pas.feature.order.data.BroadcastParams
import com.norbetra.android.pas.feature.order.data.OrderTime
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
@Deprecated("use-taxi-driver-search - remove when fully switch to taxiDS")
class OrderCreateFactory @Inject constructor(
    private val passenger: Passenger,
    private val localeProvider: LocaleProvider,
    private val serverTime: ServerTime,
) {

    /**
     * A null location leaves passengerPos null. The other fields are still filled.
     */
    fun createOrder(params: TaxiOrderRequestParams, location: Location?): OrderCreate {
        val order = OrderCreate()
        val creationParams = params.broadcastParams
        order.pickup = toPosition(creationParams.pickupPlace)
        order.destination = toPosition(creationParams.destinationPlace)
        order.passengerId = passenger.userId


        val payer = params.selectedPayer
        order.payerId = payer.id
        // The project code is sent only when payer.isProjectCodeEnabled() holds; otherwise it stays
        // unset.
        if (payer.isProjectCodeEnabled()) {
            order.projectCode = creationParams.projectCode
        }

        order.passengerPos = location?.let {
            Position().apply {
                // Uses the device's default locale, while pickup and destination use
                // localeProvider.getLanguage().
                lang = Locale.getDefault().language
                lat = it.latitude
                lon = it.longitude

                // The accuracy is truncated to an Int, for example 12.8 becomes 12.
                precision = it.accuracy.toInt()
            }
        }
        // For OrderTime.Minutes the time is server time plus the minutes: a server time of 10:00
        // and 15 minutes gives 10:15. Any other OrderTime leaves it null.
        order.requestedPickupAt = when (val time = creationParams.orderTime) {
            is OrderTime.Minutes -> Date.from(
                Instant.ofEpochMilli(serverTime.timeMillis())
                    .plus(time.minutes.toLong(), ChronoUnit.MINUTES)
            )
            else -> null
        }
        // Sends only the id of the selected note, as a one-item list. It is null when no note is
        // selected.
        order.notes = creationParams.selectedPassengerNote?.let { note -> listOf(note.id) }

        // SEND and RECEIVE set the delivery contact and the service type. Every other type leaves
        // both unset.
        when (creationParams.orderType) {
            OrderType.SEND -> {
                // A SEND order uses the contact as the recipient. Without delivery params the
                // delivery is null, but the service type is still set.
                order.delivery = creationParams.deliveryParams?.let { toSendDelivery(it) }
                order.serviceType = OrderCreate.ServiceType.SEND
            }

            OrderType.RECEIVE -> {
                // A RECEIVE order uses the same contact fields as the sender.
                order.delivery = creationParams.deliveryParams?.let { toReceiveDelivery(it) }
                order.serviceType = OrderCreate.ServiceType.RECEIVE
            }

            else -> {}
        }

        order.rideParams = RideParams().apply {
            // Always set to false, whatever payer is chosen.
            acceptsCreditCards = false
        }

        // Sent as the Locale's toString form, for example "en_US".
        order.locale = localeProvider.locale.toString()

        return order
    }

    private fun toSendDelivery(deliveryParams: BroadcastParams.DeliveryParams): Delivery {
        return Delivery().apply {
            recipientName = deliveryParams.contactName
            recipientPhone = deliveryParams.contactPhone
            noteForDriver = deliveryParams.noteForDriver
        }
    }

    private fun toReceiveDelivery(deliveryParams: BroadcastParams.DeliveryParams): Delivery {
        return Delivery().apply {
            senderName = deliveryParams.contactName
            senderPhone = deliveryParams.contactPhone
            noteForDriver = deliveryParams.noteForDriver
        }
    }

    /**
     * Copies the coordinates, address and id from the place's location data and adds the
     * provider's language.
     */
    private fun toPosition(from: Place): Position {
        return Position().also {
            val locationData = from.locationAndAddress
            it.lat = locationData.latitude
            it.lon = locationData.longitude
            it.placeName = locationData.address
            it.lang = localeProvider.getLanguage()
            it.id = locationData.id
        }
    }

}
