package com.norbetra.android.pas.feature.order.overview.datasource

import com.norbetra.android.core.order.OrderTime
import com.norbetra.android.core.utils.toKotlinInstant
import com.norbetra.android.open_api.generated.models.OverviewOrderType
import com.norbetra.android.open_api.generated.models.TaxiOverviewDataRequest
import com.norbetra.android.pas.feature.order.params.OrderingParams
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private const val OVERVIEW_SHOWN_EVENT = "taxiOverviewShown"
internal val flightPreorderWaitingTime = 15.toDuration(DurationUnit.MINUTES)

fun OrderingParams.toTaxiOverviewDataRequest(
    payerProfileId: String,
    paymentMethodId: String,
): TaxiOverviewDataRequest? {
    // This when has no else branch, so a new OrderTime subtype fails to compile until it is mapped
    // here.
    val type = when (orderTime) {
        is OrderTime.Now -> OverviewOrderType.IMMEDIATE
        is OrderTime.Minutes -> OverviewOrderType.SHORT_PREORDER
        is OrderTime.Date -> OverviewOrderType.PREORDER
    }
    // Only a Date order carries a timestamp. Now and Minutes send a null orderTime.
    val date = (orderTime as? OrderTime.Date)?.date?.toKotlinInstant()

    // Invalid stops give null instead of a request, so callers must handle a missing request.
    return if (stops.isValid) {
        TaxiOverviewDataRequest(
            paymentMethodId = paymentMethodId,
            payerProfileId = payerProfileId,
            stops = stops.toDefinitions(),
            orderTime = date,
            specialRequestIds = selectedSpecialRequests?.map { it.id }?.toList(),
            preselectedTierId = preselectedTierId,
            type = type,
        )
    } else {
        null
    }
}
