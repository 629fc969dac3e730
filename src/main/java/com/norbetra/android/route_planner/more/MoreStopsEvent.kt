/*
 * Closed set of stop-editing events: add, move from one stop id to another, remove or update a
 * stop, go back, confirm.
 */
package com.norbetra.android.route_planner.more

import com.norbetra.android.route_planner.models.StopId

sealed interface MoreStopsEvent {
    object Add : MoreStopsEvent

    data class Move(val from: StopId, val to: StopId) : MoreStopsEvent

    data class Remove(val id: StopId) : MoreStopsEvent

    data class Update(val id: StopId) : MoreStopsEvent

    data object Back : MoreStopsEvent

    object Confirm : MoreStopsEvent
}
