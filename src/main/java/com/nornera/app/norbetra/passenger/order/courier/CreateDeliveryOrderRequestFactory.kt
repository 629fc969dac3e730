/*
 * Builds the request body for creating a delivery order from the ordering params, the passenger
 * and the selected payer. The order type decides which side of the trip the passenger takes and
 * which stop carries the driver note, while the other side comes from the delivery form. Payer
 * state is read from repository values at call time, so the selected payer and the payer profiles
 * must already be loaded when the method is called.
 */
package com.nornera.app.norbetra.passenger.order.courier

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.order.broadcast.isProjectCodeEnabled
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.models.Place
import com.norbetra.android.core.payer.PayerProfilesRepository
import com.norbetra.android.core.payer.PayersRepository
import com.norbetra.android.core.payer.selectedMethod
import com.norbetra.android.open_api.generated.models.Contact
import com.norbetra.android.open_api.generated.models.CreateDeliveryOrderRequest
import com.norbetra.android.open_api.generated.models.DeliveryOrderStop
import com.norbetra.android.open_api.generated.models.DeliveryServiceType
import com.norbetra.android.open_api.generated.models.Position
import java.util.UUID
import javax.inject.Inject

/**
 * Holds one instance per PassengerGraphScope and keeps no mutable state, so calls do not affect
 * each other.
 */
@SingleIn(PassengerGraphScope::class)
class CreateDeliveryOrderRequestFactory @Inject constructor(
    private val passenger: Passenger,
    private val payersRepository: PayersRepository,
    private val payerProfilesRepository: PayerProfilesRepository,
) {
    fun createDeliveryOrderRequest(
        priceToken: String,
        orderingParams: OrderingParams,
    ): CreateDeliveryOrderRequest {
        // Throws when no payer is selected; the params' project code is sent only when
        // isProjectCodeEnabled() is true for this payer, and null is sent otherwise.
        val payer = payersRepository.selectedPayer.value!!
        val projectCode =
            if (payer.isProjectCodeEnabled()) orderingParams.projectCode
            else null

        // Throws when deliveryParams is null, before any contact is built.
        val deliveryParams = orderingParams.deliveryParams!!

        // The passenger is the pickup contact when sending and the destination contact when receiving.
        val (sender, receiver) = when (orderingParams.orderType) {
            OrderType.SEND -> {
                // A missing passenger name or phone is sent as an empty string rather than
                // failing.
                val sender = Contact(
                    passenger.fullName ?: "",
                    passenger.phone ?: ""
                )
                val receiver = deliveryParams.toContact()
                sender to receiver
            }
            // Mirror of SEND: the form contact is the sender and the passenger is the receiver.
            OrderType.RECEIVE -> {
                val sender = deliveryParams.toContact()
                val receiver = Contact(
                    passenger.fullName ?: "",
                    passenger.phone ?: ""
                )
                sender to receiver
            }
            else -> throw IllegalStateException("Invalid order type")
        }

        // Today's request names the payer profile and its selected payment method (throws if the
        // profiles are not loaded) and carries the note on the stop of the contact the form holds.
        val profiles = payerProfilesRepository.payerProfiles.value!!
        // Example: for SEND the note goes on the destination stop and pickup gets null; for
        // RECEIVE it is the other way round.
        val note = deliveryParams.noteForDriver
        // A new random UUID on every call. Both places must be non-null or this throws.
        return CreateDeliveryOrderRequest(
                destination = DeliveryOrderStop(receiver, orderingParams.destinationPlace!!.toPosition(), note.takeIf { orderingParams.orderType == OrderType.SEND }),
                orderUuid = UUID.randomUUID().toString(),
                payerProfileId = profiles.currentProfileId,
                paymentMethodId = profiles.selectedMethod.id,
                pickup = DeliveryOrderStop(sender, orderingParams.pickupPlace!!.toPosition(), note.takeIf { orderingParams.orderType == OrderType.RECEIVE }),
                priceToken = priceToken,
                serviceType = when (orderingParams.orderType) {
                    // Uses the same SEND/RECEIVE split as the contacts, so sender, receiver and
                    // serviceType always agree, and any other type throws here too.
                    OrderType.SEND -> DeliveryServiceType.SEND
                    OrderType.RECEIVE -> DeliveryServiceType.RECEIVE
                    else -> throw IllegalStateException("Invalid order type")
                },
                projectCode = projectCode,
            )
    }

    /**
     * Maps the form's contact name and phone straight into Contact, with no empty-string defaults.
     */
    private fun OrderingParams.DeliveryParams.toContact(): Contact {
        return Contact(
            contactName,
            contactPhone
        )
    }

    /**
     * Copies latitude, longitude and address from the place into a Position in that argument
     * order.
     */
    private fun Place.toPosition() = Position(
        locationAndAddress.latitude,
        locationAndAddress.longitude,
        locationAndAddress.address
    )
}
