/*
 * Supplies the starting list of StopItem entries through a single method.
 */
package com.norbetra.android.route_planner.repository

import com.norbetra.android.route_planner.models.StopItem

interface InitialStopItemsProvider {
  fun getInitialItems(): List<StopItem>
}
