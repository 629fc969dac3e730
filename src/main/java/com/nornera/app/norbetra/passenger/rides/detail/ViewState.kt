/*
 * Holds the ride shown on the detail screen with its optional payment items.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import com.norbetra.android.open_api.generated.models.PasRide

internal data class ViewState(
    val ride: PasRide,
    val paymentItems: List<PaymentItem>?,
)
