package com.nornera.app.norbetra.passenger.order.overview

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.nornera.app.norbetra.passenger.order.overview.OrderOverviewDataSwitch.OrderOverview
import com.nornera.app.norbetra.passenger.order.overview.OrderOverviewDataSwitch.OrderOverviewType
import com.norbetra.android.core.app.FeatureFlagHelper
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.pas.feature.order.api.DeliveryOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.api.TaxiOrderOverviewDataSource
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Single instance per passenger graph; it picks the taxi or delivery overview source from the
 * current order type and merges that source's data with a local loading flag into one shared
 * state.
 */
@SingleIn(PassengerGraphScope::class)
class OrderOverviewDataSwitchDefault @Inject constructor(
    private val orderingParams: OrderingParams,
    private val taxiOrderOverviewDataSource: TaxiOrderOverviewDataSource,
    private val deliveryOrderOverviewDataSource: DeliveryOrderOverviewDataSource,
    @MainCoroutineScope scope: CoroutineScope,
    private val featureFlagHelper: FeatureFlagHelper
) : OrderOverviewDataSwitch {
    /**
     * Held here for callers to set and read; nothing in this class reads or writes it.
     */
    override var disabledWarningValidFrom: Instant? = null

    /**
     * Set to true only while loadData runs, so the combined state can show Loading instead of null
     * during a fetch.
     */
    private val loading = MutableStateFlow(false)

    /**
     * Recomputes whenever any of the four inputs emits; stateIn with Eagerly starts collecting in
     * the given scope at once with null as the first value, and distinctUntilChanged drops equal
     * repeats.
     */
    override val orderOverview: StateFlow<OrderOverview?> = combine(
        loading,
        orderingParams.paramsFlow.map { toOrderOverviewType(it.orderType) },
        taxiOrderOverviewDataSource.overviewData,
        deliveryOrderOverviewDataSource.overviewData
    ) { loading, orderOverviewType, taxiOrder, deliveryOrder ->
        val orderOverview = when (orderOverviewType) {
            // A null from the chosen source gives null here, and the other source's data is
            // ignored.
            OrderOverviewType.TAXI -> taxiOrder?.let { OrderOverview.TaxiOverview(it) }
            OrderOverviewType.DELIVERY -> deliveryOrder?.let { OrderOverview.DeliveryOverview(it) }
        }
        // Example: loading true and taxi data still null gives Loading(TAXI); once taxi data
        // exists it is shown even while a reload is running.
        if (loading && orderOverview == null) {
            OrderOverview.Loading(orderOverviewType)
        } else {
            orderOverview
        }
    }
        .distinctUntilChanged()
        .stateIn(scope, SharingStarted.Eagerly, null)

    /**
     * Suspends for as long as paramsFlow is being collected, so it loads again each time new
     * params arrive.
     */
    override suspend fun registerOrderingParamsCollector(loadWhenCollect: Boolean) {
        // The first emission only loads when loadWhenCollect is set; every later one loads.
        var collecting = loadWhenCollect
        orderingParams.paramsFlow.collect {
            if (collecting) {
                loadData(it)
            }
            collecting = true
        }
    }

    /**
     * Loads once from the current params snapshot rather than from the flow.
     */
    override suspend fun loadOverviewData() {
        loadData(orderingParams.params)
    }

    /**
     * Clears both sources whatever the current order type is.
     */
    override fun resetData() {
        taxiOrderOverviewDataSource.reset()
        deliveryOrderOverviewDataSource.reset()
    }

    /**
     * Only the source that matches the type loads, and loading goes back to false once that
     * suspend call returns.
     */
    private suspend fun loadData(orderingParams: OrderingParams.Params) {
        loading.value = true
        when (toOrderOverviewType(orderingParams.orderType)) {
            OrderOverviewType.TAXI -> taxiOrderOverviewDataSource.loadData(orderingParams)
            OrderOverviewType.DELIVERY -> deliveryOrderOverviewDataSource.loadData(orderingParams)
        }
        loading.value = false
    }

    /**
     * The flag is read on each call, so a flag change takes effect at the next params emission or
     * load.
     */
    private fun toOrderOverviewType(orderType: OrderType): OrderOverviewType =
        if (featureFlagHelper.newCourierEnabled) {
            when (orderType) {
                OrderType.TAXI -> OrderOverviewType.TAXI
                OrderType.SEND,
                OrderType.RECEIVE -> OrderOverviewType.DELIVERY
            }
        } else {
            // With the courier flag off, every order type, including SEND and RECEIVE, maps to
            // TAXI, so delivery data is never shown.
            OrderOverviewType.TAXI
        }

}
