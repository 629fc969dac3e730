/*
 * Maps a stop slot to its role by its position against the list's size.
 */
@file:JvmName("StopItemKt")

package com.norbetra.android.route_planner

fun List<StopItem>.resolveTypeForId(id: StopId): StopType = when (id) {
    // Checked first, so a one-item list gives Pickup, not Destination.
    StopId.A -> StopType.Pickup
    // Uses the list's last index, so with three items slot C becomes Destination and B stays Stop.
    StopId.entries[lastIndex] -> StopType.Destination
    else -> StopType.Stop
}
