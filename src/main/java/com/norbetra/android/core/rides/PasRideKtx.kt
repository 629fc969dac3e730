/*
 * Derives the app's RideType from a PasRide's participation kinds. It also maps a RideType back to
 * the generated API ride type enum.
 */
package com.norbetra.android.core.rides

import com.norbetra.android.open_api.generated.models.ParticipationKind
import com.norbetra.android.open_api.generated.models.PasRide
import com.norbetra.android.open_api.generated.models.RideType as OpenApiRideType

/**
 * Taxi kinds are checked first, so a ride listing both taxi and delivery kinds becomes Taxi. With
 * no matching kinds, such as an empty list, it falls back to Taxi(isOrderer = false).
 */
fun PasRide.rideType(): RideType = when {
    isTaxi -> RideType.Taxi(
        isOrderer = this.participationKinds.contains(ParticipationKind.TAXI_ORDERER)
    )

    // Each flag is set independently, so several can be true at once. For example, kinds
    // [DELIVERY_SENDER, DELIVERY_RECIPIENT] give Delivery(false, true, true).
    isDelivery -> RideType.Delivery(
        isOrderer = this.participationKinds.contains(ParticipationKind.DELIVERY_ORDERER),
        isSender = this.participationKinds.contains(ParticipationKind.DELIVERY_SENDER),
        isRecipient = this.participationKinds.contains(ParticipationKind.DELIVERY_RECIPIENT),
    )

    else -> RideType.Taxi(isOrderer = false)
}

private val PasRide.isTaxi: Boolean
    get() = this.participationKinds.any {
        it in listOf(
            ParticipationKind.TAXI_ORDERER,
            ParticipationKind.TAXI_PASSENGER,
        )
    }

private val PasRide.isDelivery: Boolean
    get() = this.participationKinds.any {
        it in listOf(
            ParticipationKind.DELIVERY_ORDERER,
            ParticipationKind.DELIVERY_SENDER,
            ParticipationKind.DELIVERY_RECIPIENT,
        )
    }

/**
 * The role flags are dropped; only the Taxi or Delivery variant decides the API value.
 */
fun RideType.toB4FRideType(): OpenApiRideType = when (this) {
    is RideType.Taxi -> OpenApiRideType.TAXI
    is RideType.Delivery -> OpenApiRideType.DELIVERY
}
