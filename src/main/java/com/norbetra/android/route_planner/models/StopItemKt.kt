/*
 * Maps a stop id to its role, with the receiver list's last index marking the destination.
 */
package com.norbetra.android.route_planner.models

fun List<StopItem>.resolveTypeForId(id: StopId): StopType {
    return when (id) {
        StopId.A -> StopType.Pickup
        StopId.entries[lastIndex] -> StopType.Destination
        else -> StopType.Stop
    }
}
