/*
 * Copies a ride's stops, sender, recipient, tier and project code into a delivery order prefill.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import com.norbetra.android.core.deeplink.DeliveryOrderPrefill
import com.norbetra.android.open_api.generated.models.PasRide

/**
 * projectCode becomes null when the ride has no payment details.
 */
fun PasRide.toDeliveryOrderPrefill(): DeliveryOrderPrefill = DeliveryOrderPrefill(
    stops = stops,
    sender = sender,
    recipient = recipient,
    tierId = tierId,
    projectCode = paymentDetails?.projectCode,
)
