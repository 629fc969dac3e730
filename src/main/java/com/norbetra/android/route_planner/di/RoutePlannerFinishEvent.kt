/*
 * Outcome a route planner session reports when it ends: confirmed resolved stops, or back.
 */
package com.norbetra.android.route_planner.di

import com.norbetra.android.route_planner.models.StopItem

sealed interface RoutePlannerFinishEvent {

    data class Confirmed(val items: List<StopItem.Resolved>) : RoutePlannerFinishEvent

    data object Back : RoutePlannerFinishEvent
}
