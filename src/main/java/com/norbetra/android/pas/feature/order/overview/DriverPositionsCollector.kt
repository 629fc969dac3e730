/*
 * Pushes each emitted list of driver positions to the view model's driversPositionController for
 * the map.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.open_api.generated.models.DriverPosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class DriverPositionsCollector(
    private val scope: CoroutineScope,
    private val model: OrderOverviewViewModel,
) : FlowCollector<List<DriverPosition>?> {

    override suspend fun emit(value: List<DriverPosition>?) {
        // A null list is turned into an empty one by orEmpty, so it is still passed on rather than
        // skipped.
        model.driversPositionController.updateMapPositions(value.orEmpty())
    }
}
