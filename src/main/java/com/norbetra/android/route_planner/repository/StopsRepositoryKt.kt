/*
 * Derives facts about the stop list: whether confirming is allowed, and which role a StopId's
 * position plays.
 */
@file:JvmName("StopsRepositoryKt")

package com.norbetra.android.route_planner.repository

import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.StopType

val List<StopItem>.canConfirm: Boolean
    get() = count { it is StopItem.Resolved } >= 2

fun List<StopItem>.resolveTypeForId(id: StopId): StopType {
    return when (id) {
        StopId.A -> StopType.Pickup
        // The id whose ordinal equals the list's last index is the destination; with three stops,
        // that is entries[2].
        StopId.entries[lastIndex] -> StopType.Destination
        else -> StopType.Stop
    }
}
