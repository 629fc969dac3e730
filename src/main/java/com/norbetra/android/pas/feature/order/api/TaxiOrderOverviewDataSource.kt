package com.norbetra.android.pas.feature.order.api

import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.norbetra.android.pas.feature.order.di.OrderTempScope
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi
import com.norbetra.android.pas_open_api.models.OverviewData
import com.norbetra.android.open_api.generated.models.OverviewDataRequest
import com.norbetra.android.open_api.generated.models.OverviewOrderType
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.pas_open_api.models.TierOverviewData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

@OrderTempScope
class TaxiOrderOverviewDataSource @Inject constructor(
    private val apiProcessor: ApiProcessor,
    private val api: OverviewControllerApi,
    orderingParams: OrderingParams,
) : OrderOverviewDataSource {

    private val _overviewData = MutableStateFlow<OverviewData?>(null)
    val overviewData: StateFlow<OverviewData?> = _overviewData

    /**
     * Null until data is loaded, and again after reset.
     */
    override val banInfo = _overviewData.map { it?.ban }

    // Durations of the currently selected tier, or null when it isn't in the overview
    override val durations = combine(
        overviewData.map { it?.tiers },
        orderingParams.paramsFlow.map { it.selectedTierId }
    ) { tiersDuration, selectedTierId ->

        tiersDuration
            ?.firstOrNull { it.tierId == selectedTierId }
            ?.toDurations()
    }

    private fun TierOverviewData.toDurations() =
        OrderOverviewDataSource.Durations(arrivalDuration, rideDuration)

    override suspend fun loadData(orderingParams: OrderingParams.Params) {
        apiProcessor.launch {
            val overviewDataRequest = orderingParams.toTaxiOverviewDataRequest()
            // A missing pickup or destination yields no request and clears the overview, so stale
            // tiers and ban info are never kept for the new params.
            _overviewData.value = overviewDataRequest?.let { api.taxiOrderOverview(overviewDataRequest) }
        }
    }

    override fun reset() {
        // Clearing the overview also makes banInfo and durations emit null.
        _overviewData.value = null
    }
}

fun OrderingParams.Params.toTaxiOverviewDataRequest(): OverviewDataRequest? {
    // An OrderTime subtype added later needs an order type here.
    val orderType = when (orderTime) {
        is OrderTime.Now -> OverviewOrderType.IMMEDIATE
        is OrderTime.Minutes -> OverviewOrderType.SHORT_PREORDER
        is OrderTime.Date -> OverviewOrderType.PREORDER
    }
    // Only scheduled-date orders carry a contracting date; Now and Minutes send null.
    val contractingDate = (orderTime as? OrderTime.Date)?.date?.toInstant()
    // Returns null when either end has no location, so no overview request is built without both
    // points.
    val pickup = pickupPlace?.locationAndAddress ?: return null
    val destination = destinationPlace?.locationAndAddress ?: return null

    return OverviewDataRequest(
        orderType = orderType,
        contractingDate = contractingDate,
        pickup = Position(
            latitude = pickup.latitude,
            longitude = pickup.longitude,
            place = pickup.address,
        ),
        finish = Position(
            latitude = destination.latitude,
            longitude = destination.longitude,
            place = destination.address,
        ),
    )
}
