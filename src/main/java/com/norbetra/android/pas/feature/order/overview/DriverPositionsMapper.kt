/*
 * Forwards the driverPositions of each incoming tier data item to the wrapped collector.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.open_api.generated.models.DriverPosition
import com.norbetra.android.open_api.generated.models.OverviewTierData
import kotlinx.coroutines.flow.FlowCollector

internal class DriverPositionsMapper(private val collector: FlowCollector<List<DriverPosition>?>) : FlowCollector<OverviewTierData?> {
    override suspend fun emit(value: OverviewTierData?) {
        // A null item, or one whose driverPositions is null, is emitted as null rather than
        // dropped, so downstream sees one value per source item.
        collector.emit(value?.driverPositions)
    }
}
