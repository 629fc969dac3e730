/*
 * Maps change-route input items one-to-one, keeping their order, into resolved stop items, copying
 * place and editability and packing id and finished flag into StopInfo.
 */
@file:JvmName("InitialStopItemProviderImplKt")

package com.norbetra.android.change_route

import com.norbetra.android.change_route.di.ChangeRouteInitialItem
import com.norbetra.android.route_planner.models.StopInfo
import com.norbetra.android.route_planner.models.StopItem

internal fun List<ChangeRouteInitialItem>.toResolvedItems(): List<StopItem.Resolved> = map {
    StopItem.Resolved(
        place = it.place,
        isEditable = it.editable,
        stopInfo = StopInfo(
            id = it.id,
            finished = it.finished,
        ),
    )
}
