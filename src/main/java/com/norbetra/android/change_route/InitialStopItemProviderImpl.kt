/*
 * Supplies the route planner with its starting stops, converted once at construction from the
 * component's input parameters into resolved stop items.
 */
package com.norbetra.android.change_route

import com.norbetra.android.change_route.di.ChangeRouteComponent
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.InitialStopItemsProvider
import javax.inject.Inject

class InitialStopItemProviderImpl @Inject constructor(
    inputParams: ChangeRouteComponent.InputParams,
) : InitialStopItemsProvider {
    override val initialItems: List<StopItem.Resolved> = inputParams.initialItems.toResolvedItems()
}
