/*
 * Hides moving objects on the map by setting their visibility to false through basicMapController,
 * whatever arguments are passed.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.open_api.generated.models.DriverPosition
import kotlinx.coroutines.flow.FlowCollector

private suspend fun OrderOverviewViewModel.hideMovingObjects(collector: FlowCollector<List<DriverPosition>?>, cause: Throwable?) {
    basicMapController.setMovingObjectsVisibility(false)
}
