/*
 * Gets a stop's type by delegating to the multi-stop flow provider's resolveType for the given id.
 */
package com.norbetra.android.route_planner.screens.suggestions

import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.screens.MultiStopFlowProvider

private fun resolveStopType(
    provider: MultiStopFlowProvider,
    id: StopId,
): StopType = provider.resolveType(id)
