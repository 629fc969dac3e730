/*
 * Maps a flow of OverviewTierData to a flow of driver position lists; each collect call starts a
 * new collection of the source, routed through DriverPositionsMapper.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.open_api.generated.models.DriverPosition
import com.norbetra.android.open_api.generated.models.OverviewTierData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class DriverPositionsFlow(private val source: Flow<OverviewTierData?>) : Flow<List<DriverPosition>?> {
    override suspend fun collect(collector: FlowCollector<List<DriverPosition>?>) {
        source.collect(DriverPositionsMapper(collector))
    }
}
