/*
 * Keeps order overview data in step with the ordering parameters. A collector watches order time,
 * pickup and destination, and on each change builds a request and passes it to the data source,
 * whose state flow is exposed unchanged. A one-off load and a reset are also offered, and no
 * request is sent unless both places have a location.
 */
package com.nornera.app.norbetra.passenger.order.overview

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.pas.feature.order.data.OrderTime
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.models.Place
import com.norbetra.android.basepas.openapi.models.OverviewData
import com.norbetra.android.open_api.generated.models.OverviewDataRequest
import com.norbetra.android.open_api.generated.models.OverviewOrderType
import com.norbetra.android.open_api.generated.models.Position
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@SingleIn(PassengerGraphScope::class)
class PasOrderOverviewDataInteractor @Inject constructor(
    private val orderingParams: OrderingParams,
    private val overviewDataSource: OrderOverviewDataSource,
) : OrderOverviewDataInteractor {

    override val overviewData: StateFlow<OverviewData?> = overviewDataSource.overviewData

    override var disabledWarningValidFrom: Instant? = null

    override suspend fun registerOrderingParamsCollector(loadWhenCollect: Boolean) {
        // When loadWhenCollect is false, the first emitted triple is skipped and every later
        // change loads; for example, emissions A, B load only B.
        var load = loadWhenCollect
        orderingParams.paramsFlow
            .map {
                Triple(
                    it.orderTime,
                    it.pickupPlace,
                    it.destinationPlace,
                )
            }
            .distinctUntilChanged()
            .collect { (orderTime, pickupPlace, destinationPlace) ->
                if (load) {
                    loadData(orderTime, pickupPlace, destinationPlace)
                }
                load = true
            }
    }

    override suspend fun loadOverviewData() {
        orderingParams.params.let { loadData(it.orderTime, it.pickupPlace, it.destinationPlace) }
    }

    override fun resetData() {
        overviewDataSource.reset()
    }

    private suspend fun loadData(orderTime: OrderTime, pickupPlace: Place?, destinationPlace: Place?) {
        // A null request means no load call, so the data source keeps whatever it last held.
        createOverviewDataRequest(orderTime, pickupPlace, destinationPlace)?.let { request ->
            overviewDataSource.loadData(request)
        }
    }
}

/**
 * Builds the overview request, or returns null when pickup or destination has no location.
 */
fun createOverviewDataRequest(
    orderTime: OrderTime,
    pickupPlace: Place?,
    destinationPlace: Place?,
): OverviewDataRequest? {
    // Now maps to IMMEDIATE, Minutes to SHORT_PREORDER and Date to PREORDER.
    val orderType = when (orderTime) {
        is OrderTime.Now -> OverviewOrderType.IMMEDIATE
        is OrderTime.Minutes -> OverviewOrderType.SHORT_PREORDER
        is OrderTime.Date -> OverviewOrderType.PREORDER
    }
    // Only a Date order carries a pickup time; Now and Minutes send null.
    val time = (orderTime as? OrderTime.Date)?.date?.toInstant()
    val pickup = pickupPlace?.locationAndAddress ?: return null
    val destination = destinationPlace?.locationAndAddress ?: return null
    return OverviewDataRequest(
        pickup = Position(pickup.latitude, pickup.longitude, pickup.address),
        destination = Position(destination.latitude, destination.longitude, destination.address),
        requestedPickupAt = time,
        orderType = orderType,
    )
}
