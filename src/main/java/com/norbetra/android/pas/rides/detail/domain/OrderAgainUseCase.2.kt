package com.norbetra.android.pas.rides.detail.domain

import com.norbetra.android.core.deeplink.DeliveryOrderPrefill
import com.norbetra.android.open_api.generated.models.PasRide

/**
 * Copies the ride's order fields. projectCode is null when the ride has no paymentDetails.
 */
fun PasRide.toDeliveryOrderPrefill() = DeliveryOrderPrefill(
    stops = stops,
    sender = sender,
    recipient = recipient,
    tierId = tierId,
    projectCode = paymentDetails?.projectCode
)
