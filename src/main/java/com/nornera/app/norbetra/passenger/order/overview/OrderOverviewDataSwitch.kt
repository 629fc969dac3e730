/*
 * Declares a contract that publishes the current order overview as a state flow holding taxi data,
 * delivery data or a loading marker, with suspend calls to load data and to register an
 * ordering-parameters collector.
 */
package com.nornera.app.norbetra.passenger.order.overview

import com.norbetra.android.open_api.generated.models.DeliveryOrderOverview
import com.norbetra.android.basepas.openapi.models.OverviewData
import java.time.Instant
import kotlinx.coroutines.flow.StateFlow

interface OrderOverviewDataSwitch {

    val orderOverview: StateFlow<OrderOverview?>
    var disabledWarningValidFrom: Instant?

    fun resetData()

    suspend fun loadOverviewData()

    suspend fun registerOrderingParamsCollector(loadWhenCollect: Boolean)

    sealed class OrderOverview {
        data class TaxiOverview(val overviewData: OverviewData) : OrderOverview()
        data class DeliveryOverview(val deliveryOrderOverview: DeliveryOrderOverview) : OrderOverview()
        // Records which of the two overview kinds is pending while its data is not yet available.
        data class Loading(val type: OrderOverviewType) : OrderOverview()
    }

    enum class OrderOverviewType {
        TAXI,
        DELIVERY
    }
}
