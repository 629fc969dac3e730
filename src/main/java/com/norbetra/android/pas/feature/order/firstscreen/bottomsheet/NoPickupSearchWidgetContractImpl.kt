/*
 * Handles a search tap on the first screen when no pickup is chosen. It logs an analytics event,
 * resets the ordering parameters to the taxi service type, replaces the stops with an empty set,
 * and opens the route planner on stop A. The stops are written after the reset, so the empty stops
 * are the last value assigned.
 */
package com.norbetra.android.pas.feature.order.firstscreen.bottomsheet

import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.pas.feature.order.NavOp
import com.norbetra.android.pas.feature.order.OrderNavigator
import com.norbetra.android.pas.feature.order.firstscreen.FirstScreenAnalytics
import com.norbetra.android.pas.feature.order.firstscreen.widget.SearchWidgetContract
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.params.Stops
import com.norbetra.android.route_planner.models.StopId

import dev.zacsweers.metro.Inject

@Inject
public class NoPickupSearchWidgetContractImpl(
    private val navigator: OrderNavigator,
    private val orderingParamsRepository: OrderingParamsRepository,
) : SearchWidgetContract {

    override fun onSearchClicked() {
        FirstScreenAnalytics.dashboardPickupEdit()
        orderingParamsRepository.reset(OverviewServiceType.TAXI)
        // A null pickup and an empty destination list mean the route planner opens with no stop
        // filled in.
        orderingParamsRepository.stops = Stops(pickup = null, destinations = emptyList())
        navigator.performNavigation(NavOp.GoToRoutePlanner(StopId.A))
    }
}
