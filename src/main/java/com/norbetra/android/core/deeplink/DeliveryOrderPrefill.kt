/*
 * Carries stops, optional sender and recipient contacts, and optional tier and project code for
 * prefilling a delivery order.
 */
package com.norbetra.android.core.deeplink

import com.norbetra.android.open_api.generated.models.PasRideContact
import com.norbetra.android.open_api.generated.models.RideStop

data class DeliveryOrderPrefill(
    val stops: List<RideStop>,
    val sender: PasRideContact?,
    val recipient: PasRideContact?,
    val tierId: String?,
    val projectCode: String?,
)
