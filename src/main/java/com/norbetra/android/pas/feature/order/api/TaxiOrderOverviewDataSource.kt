/*
 * Fetches a taxi order overview and exposes it as state: loadData builds a request from the
 * ordering params, sends it inside the block passed to apiProcessor.launch, and stores the answer
 * in one state flow. Ban info and durations are derived from that flow, so each follows the stored
 * value. reset stores null, and both derived flows then emit null.
 */
package com.norbetra.android.pas.feature.order.api

import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.norbetra.android.pas.feature.order.di.OrderTempScope
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi
import com.norbetra.android.basepas.openapi.models.OverviewData
import com.norbetra.android.open_api.generated.models.OverviewDataRequest
import com.norbetra.android.open_api.generated.models.OverviewOrderType
import com.norbetra.android.open_api.generated.models.Position
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

@OrderTempScope
class TaxiOrderOverviewDataSource @Inject constructor(
    private val apiProcessor: ApiProcessor,
    private val api: OverviewControllerApi,
    orderingParams: OrderingParams,
) : OrderOverviewDataSource {

    /**
     * The last stored overview; it is null before any load, after reset, or when no request could
     * be built.
     */
    private val _overviewData = MutableStateFlow<OverviewData?>(null)
    val overviewData: StateFlow<OverviewData?> = _overviewData

    override val banInfo = _overviewData.map { it?.ban }

    // Durations of the loaded overview (the overview answer carries no tiers today), or null
    override val durations = overviewData.map { it?.toDurations() }

    private fun OverviewData.toDurations() =
        OrderOverviewDataSource.Durations(arrivalDuration, rideDuration)

    override suspend fun loadData(orderingParams: OrderingParams.Params) {
        apiProcessor.launch {
            val overviewDataRequest = orderingParams.toTaxiOverviewDataRequest()
            // A null request stores null, so an earlier overview is cleared rather than kept.
            _overviewData.value = overviewDataRequest?.let { api.estimateOverview(overviewDataRequest) }
        }
    }

    override fun reset() {
        _overviewData.value = null
    }
}

fun OrderingParams.Params.toTaxiOverviewDataRequest(): OverviewDataRequest? {
    val orderType = when (orderTime) {
        is OrderTime.Now -> OverviewOrderType.IMMEDIATE
        is OrderTime.Minutes -> OverviewOrderType.SHORT_PREORDER
        is OrderTime.Date -> OverviewOrderType.PREORDER
    }
    // Only a Date order time yields a pickup instant; Now and Minutes send requestedPickupAt as
    // null, so a short preorder carries its type but no time.
    val contractingDate = (orderTime as? OrderTime.Date)?.date?.toInstant()
    // A missing pickup or destination returns null, and loadData then makes no API call.
    val pickup = pickupPlace?.locationAndAddress ?: return null
    val destination = destinationPlace?.locationAndAddress ?: return null

    return OverviewDataRequest(
        orderType = orderType,
        requestedPickupAt = contractingDate,
        pickup = Position(
            lat = pickup.latitude,
            lon = pickup.longitude,
            placeName = pickup.address,
        ),
        destination = Position(
            lat = destination.latitude,
            lon = destination.longitude,
            placeName = destination.address,
        ),
    )
}
