/*
 * Contract for overview data exposed as a StateFlow that is null until it loads or after resetData
 * is called.
 */
package com.nornera.app.norbetra.passenger.order.overview

import com.norbetra.android.basepas.openapi.models.OverviewData
import kotlinx.coroutines.flow.StateFlow
import java.time.Instant

interface OrderOverviewDataInteractor {

    val overviewData: StateFlow<OverviewData?>

    var disabledWarningValidFrom: Instant?

    suspend fun registerOrderingParamsCollector(loadWhenCollect: Boolean)

    suspend fun loadOverviewData()

    fun resetData()
}
