package com.nornera.app.norbetra.passenger.order.courier

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.model.Passenger
import com.nornera.app.norbetra.passenger.order.broadcast.isProjectCodeEnabled
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.models.Place
import com.norbetra.android.pas.base.payer.PayersRepository
import com.norbetra.android.pas.base.payer.PaymentPayer
import com.norbetra.android.open_api.generated.models.Contact
import com.norbetra.android.open_api.generated.models.CreateDeliveryOrderRequest
import com.norbetra.android.open_api.generated.models.DeliveryOrderStop
import com.norbetra.android.open_api.generated.models.DeliveryServiceType
import com.norbetra.android.open_api.generated.models.PaymentType
import com.norbetra.android.open_api.generated.models.Position
import java.util.UUID
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class CreateDeliveryOrderRequestFactory @Inject constructor(
    private val passenger: Passenger,
    private val payersRepository: PayersRepository,
) {
    fun createDeliveryOrderRequest(
        priceToken: String,
        orderingParams: OrderingParams,
    ): CreateDeliveryOrderRequest {
        // Throws if no payer is selected, so a payer must be chosen before building the request.
        val payer = payersRepository.selectedPayer.value!!
        // The project code is sent only when the selected payer has project codes enabled;
        // otherwise it is dropped even if the user entered one.
        val projectCode =
            if (payer.isProjectCodeEnabled()) orderingParams.projectCode
            else null

        // Delivery params must be set for courier orders; a missing value throws here.
        val deliveryParams = orderingParams.deliveryParams!!

        // The passenger is the pickup contact when sending and the destination contact when receiving.
        val (sender, receiver) = when (orderingParams.orderType) {
            OrderType.SEND -> {
                // A missing name or phone is sent as an empty string rather than failing.
                val sender = Contact(
                    passenger.fullName ?: "",
                    passenger.phone ?: ""
                )
                val receiver = deliveryParams.toContact()
                sender to receiver
            }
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

        // Arguments are positional: destination stop, a new random UUID on every call, payer id,
        // pickup stop. Both places must be non-null or this throws.
        return CreateDeliveryOrderRequest(
                DeliveryOrderStop(receiver, orderingParams.destinationPlace!!.toPosition()),
                UUID.randomUUID().toString(),
                payer.id,
                DeliveryOrderStop(sender, orderingParams.pickupPlace!!.toPosition()),
                priceToken,
                when (orderingParams.orderType) {
                    OrderType.SEND -> DeliveryServiceType.SEND
                    OrderType.RECEIVE -> DeliveryServiceType.RECEIVE
                    else -> throw IllegalStateException("Invalid order type")
                },
                deliveryParams.noteForDriver,
                (payer as? PaymentPayer)?.let { PaymentType.valueOf(it.payment.selectedType.value) },
                projectCode,
            )
    }

    private fun OrderingParams.DeliveryParams.toContact(): Contact {
        return Contact(
            contactName,
            contactPhone
        )
    }

    private fun Place.toPosition() = Position(
        locationAndAddress.latitude,
        locationAndAddress.longitude,
        locationAndAddress.address
    )
}
