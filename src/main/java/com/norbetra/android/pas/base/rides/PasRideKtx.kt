/*
 * Classifies a ride for the current user from its participationKinds. rideType checks the taxi
 * kinds before the delivery kinds, so a ride carrying both is treated as Taxi. isOrderedByUser
 * checks the orderer kinds of both types together.
 */
package com.norbetra.android.pas.base.rides

import com.norbetra.android.pas_open_api.models.ParticipationKind
import com.norbetra.android.pas_open_api.models.PasRide

/**
 * Returns [RideType] the ride is associated with, determined by the type (taxi/delivery)
 * and participation kinds.
 **/
fun PasRide.rideType(): RideType {
    return if (isTaxi()) {
        val isOrdered = participationKinds.contains(ParticipationKind.TAXI_ORDERER)
        RideType.Taxi(isOrderer = isOrdered)
    } else if (isDelivery()) {
        // The delivery flags are independent. For example, [DELIVERY_SENDER, DELIVERY_RECIPIENT]
        // gives Delivery(isOrderer=false, isSender=true, isRecipient=true).
        val isOrderer = participationKinds.contains(ParticipationKind.DELIVERY_ORDERER)
        val isSender = participationKinds.contains(ParticipationKind.DELIVERY_SENDER)
        val isRecipient = participationKinds.contains(ParticipationKind.DELIVERY_RECIPIENT)
        RideType.Delivery(
            isOrderer = isOrderer,
            isSender = isSender,
            isRecipient = isRecipient,
        )
    } else {
        // Fallback when no known participation kind is present
        RideType.Taxi(isOrderer = false)
    }
}

private fun PasRide.isTaxi() = participationKinds.any {
    it in listOf(ParticipationKind.TAXI_ORDERER, ParticipationKind.TAXI_PASSENGER)
}

private fun PasRide.isDelivery() = participationKinds.any {
    it in listOf(
        ParticipationKind.DELIVERY_ORDERER,
        ParticipationKind.DELIVERY_SENDER,
        ParticipationKind.DELIVERY_RECIPIENT,
    )
}

fun PasRide.isOrderedByUser(): Boolean {
    // True for either orderer kind, whatever the ride type.
    return participationKinds.any { it in listOf(ParticipationKind.TAXI_ORDERER, ParticipationKind.DELIVERY_ORDERER) }
}
