/*
 * Builds a PasRideWrapper from a generated PasRide model, copying plain values unchanged and
 * converting each nested model through its own toWrapper extension. Nullable nested objects go
 * through safe calls, so a null field stays null instead of being wrapped. The JvmName annotation
 * makes Java callers see these functions on a class named PasRideWrapperKt.
 */
@file:JvmName("PasRideWrapperKt")

package com.norbetra.android.core.parcelable

import com.norbetra.android.open_api.generated.models.PasRide

/**
 * Stops is a required list and is always mapped element by element, while taxiRequests is mapped
 * only when present, so an absent list stays null rather than becoming empty.
 */
fun PasRide.toWrapper(): PasRideWrapper =
    PasRideWrapper(
        cancellable = cancellable,
        detailType = detailType,
        participationKinds = participationKinds,
        pickupTimeEditable = pickupTimeEditable,
        rateable = rateable,
        rideId = rideId,
        serviceName = serviceName,
        status = status,
        statusGroup = statusGroup,
        stops = stops.map { it.toWrapper() },
        userId = userId,
        arrivalWindow = arrivalWindow?.toWrapper(),
        at = at,
        depot = depot?.toWrapper(),
        driverInfo = driverInfo?.toWrapper(),
        earliestAllowedPreOrder = earliestAllowedPreOrder,
        finishedAt = finishedAt,
        firstStopArrivalAt = firstStopArrivalAt,
        flight = flight?.toWrapper(),
        latestAllowedPreOrder = latestAllowedPreOrder,
        noteForDriver = noteForDriver,
        orderId = orderId,
        orderedAt = orderedAt,
        orderer = orderer?.toWrapper(),
        otherPersonOrderInfo = otherPersonOrderInfo?.toWrapper(),
        paymentDetails = paymentDetails?.toWrapper(),
        preOrderDisclaimer = preOrderDisclaimer,
        rating = rating,
        recipient = recipient?.toWrapper(),
        recipientRidePhase = recipientRidePhase,
        requestedPickupAt = requestedPickupAt,
        sender = sender?.toWrapper(),
        shareUrl = shareUrl,
        startedAt = startedAt,
        taxiRequests = taxiRequests?.map { it.toWrapper() },
        tierId = tierId,
        verificationCode = verificationCode,
    )
