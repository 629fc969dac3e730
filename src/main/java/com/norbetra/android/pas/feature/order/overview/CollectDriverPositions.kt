/*
 * Collects driver position lists within a coroutineScope and hands each to
 * DriverPositionsCollector; the call returns only when the flow completes or throws.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.open_api.generated.models.DriverPosition
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

private suspend fun Flow<List<DriverPosition>?>.collectDriverPositions(model: OrderOverviewViewModel) {
    return coroutineScope {
        collect(DriverPositionsCollector(this, model))
    }
}
