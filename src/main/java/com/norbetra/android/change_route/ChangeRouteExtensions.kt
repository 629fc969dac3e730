/*
 * Converts the initial items into resolved stop items, one per input and in the same order,
 * copying place, editable flag, id and finished state.
 */
package com.norbetra.android.change_route

import com.norbetra.android.change_route.di.ChangeRouteInitialItem
import com.norbetra.android.route_planner.models.StopInfo
import com.norbetra.android.route_planner.models.StopItem

fun List<ChangeRouteInitialItem>.toResolvedItems(): List<StopItem.Resolved> {
    return map { item ->
        StopItem.Resolved(
            item.place,
            item.editable,
            StopInfo(
                item.id,
                item.finished,
            )
        )
    }
}
