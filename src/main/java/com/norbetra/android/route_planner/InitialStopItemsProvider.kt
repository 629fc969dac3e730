package com.norbetra.android.route_planner

/**
 * Supplies the stop items that are present before any edit is made.
 */
interface InitialStopItemsProvider {
    val initialItems: List<StopItem>
}
