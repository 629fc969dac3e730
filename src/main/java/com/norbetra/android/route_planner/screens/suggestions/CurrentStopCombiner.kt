/*
 * Builds a CurrentStop from a stop id and the list item at the id's ordinal; a list shorter than
 * ordinal + 1 throws IndexOutOfBoundsException.
 */
package com.norbetra.android.route_planner.screens.suggestions

import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem

private fun combineCurrentStop(
    id: StopId,
    list: List<StopItem>,
): SuggestionsViewModel.CurrentStop = SuggestionsViewModel.CurrentStop(id, list[id.ordinal])
