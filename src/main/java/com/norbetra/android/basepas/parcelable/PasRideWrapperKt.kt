/*
 * Converts a generated PasRide model into a PasRideWrapper by passing its fields across in order.
 * Each nested model is turned into its own wrapper through the matching toWrapper extension.
 */
package com.norbetra.android.basepas.parcelable

import com.norbetra.android.open_api.generated.models.PasRide

/**
 * The arguments are positional, so their order must match the PasRideWrapper constructor. Nullable
 * nested values go through ?. so a null stays null, and stops and specialRequests are mapped one
 * element at a time.
 */
fun PasRide.toWrapper() = PasRideWrapper(
    cancellable,
    detailType,
    participationKinds,
    pickupTimeEditable,
    rateable,
    rideId,
    status,
    statusGroup,
    stops.map { it.toWrapper() },
    userId,
    arrivalWindow?.toWrapper(),
    at,
    depot?.toWrapper(),
    driverInfo?.toWrapper(),
    earliestAllowedPreOrder,
    finishedAt,
    firstStopArrivalAt,
    flight?.toWrapper(),
    latestAllowedPreOrder,
    noteForDriver,
    orderId,
    orderedAt,
    orderer?.toWrapper(),
    otherPersonOrderInfo?.toWrapper(),
    paymentDetails?.toWrapper(),
    preOrderDisclaimer,
    rating,
    recipient?.toWrapper(),
    recipientRidePhase,
    requestedPickupAt,
    sender?.toWrapper(),
    shareUrl,
    specialRequests?.map { it.toWrapper() },
    startedAt,
    taxiSpecialRequests,
    tierId,
    verificationCode
)
