/*
 * Declares a source for the stop items a route planner starts with.
 */
package com.norbetra.android.route_planner

import com.norbetra.android.route_planner.models.StopItem

interface InitialStopItemsProvider {
    val initialItems: List<StopItem>
}
