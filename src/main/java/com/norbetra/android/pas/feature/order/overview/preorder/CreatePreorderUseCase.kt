package com.norbetra.android.pas.feature.order.overview.preorder

import com.norbetra.android.open_api.generated.models.AnonymousPassenger
import com.norbetra.android.pas.feature.order.params.OrderingParams
import com.norbetra.android.pas.feature.order.params.Rider

fun OrderingParams.toPreOrderParams(): PreorderParams {
    // Only an OtherPerson rider yields anonymous passenger details; Me gives null.
    val anonymousPassengerDetail = if (rider is Rider.OtherPerson) {
        AnonymousPassenger(
            rider.name,
            rider.phoneNumber,
        )
    } else {
        null
    }
    // Null special requests stay null rather than becoming an empty set; duplicate request values
    // collapse.
    return PreorderParams(
        stops,
        selectedSpecialRequestsCurrentlyApplicable?.map { it.requestValue }?.toSet(),
        noteForDriver,
        anonymousPassengerDetail,
        this.serviceType,
    )
}
