package com.norbetra.android.pas.feature.order.overview.datasource

import com.norbetra.android.open_api.generated.models.DeliveryOrderOverviewRequest
import com.norbetra.android.pas.feature.order.params.OrderingParams

internal fun OrderingParams.toDeliveryOrderOverviewRequest(
    payerProfileId: String,
    paymentMethodId: String,
): DeliveryOrderOverviewRequest {
    // Needs a pickup stop and at least one destination, or !! or first() throws. Only the first
    // destination is sent.
    val pickup = stops.pickup!!
    val destination = stops.destinations.first()

    return DeliveryOrderOverviewRequest(
        destination = destination.locationAndAddress.toPosition(),
        payerProfileId = payerProfileId,
        paymentMethodId = paymentMethodId,
        pickup = pickup.locationAndAddress.toPosition()
    )
}
