/*
 * Bundles a stop with its id and its type so they travel as one value.
 */
package com.norbetra.android.route_planner.more

import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType

data class ItemData(
    val id: StopId,
    val type: StopType,
    val stop: StopItem
)
