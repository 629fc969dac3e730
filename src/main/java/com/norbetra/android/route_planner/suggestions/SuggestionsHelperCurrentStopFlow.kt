/*
 * Looks up the stop at the id's ordinal position and pairs both into a CurrentStop; an ordinal
 * past the list's end throws.
 */
package com.norbetra.android.route_planner.suggestions

import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import kotlinx.collections.immutable.ImmutableList

private fun SuggestionsHelper.currentStop(
    id: StopId,
    list: ImmutableList<StopItem>,
): SuggestionsHelper.CurrentStop {
    val stop =  list[id.ordinal]

    return SuggestionsHelper.CurrentStop(id, stop)
}
