/*
 * Declares a source whose loadData takes ordering parameters and whose ban and durations flows
 * expose what it has loaded.
 */
package com.norbetra.android.pas.feature.order.api

import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.open_api.generated.models.OrderingBan
import java.time.Duration
import kotlinx.coroutines.flow.Flow

interface OrderOverviewDataSource {

    /**
     * Only the arrival may be missing; the ride duration is non-null.
     */
    data class Durations(
        val arrival: Duration?,
        val ride: Duration
    )

    val banInfo: Flow<OrderingBan?>
    val durations: Flow<Durations?>

    suspend fun loadData(orderingParams: OrderingParams.Params)

    fun reset()
}
