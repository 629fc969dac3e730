/*
 * Translates route-planner finish events into order-container events. A back event is logged to
 * analytics and reported as the planner closing. A confirmation forwards the chosen items.
 */
package com.norbetra.android.pas.feature.order.container

import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.route_planner.di.RoutePlannerFinishEvent

import kotlinx.coroutines.flow.FlowCollector

/** Wires the route-planner screen's finish events back into the order container. */
internal class RoutePlannerFinishCollector(
    private val onEvent: (OrderContainerEvent) -> Unit,
) : FlowCollector<RoutePlannerFinishEvent> {

    override suspend fun emit(value: RoutePlannerFinishEvent) {
        when (value) {
            is RoutePlannerFinishEvent.Back -> {
                // Only the back path is logged; confirmation sends no analytics event.
                CoreAnalytics.event("onRoutePlannerBack")
                onEvent(OrderContainerEvent.OnRoutePlannerClosed)
            }
            is RoutePlannerFinishEvent.Confirmed -> {
                onEvent(OrderContainerEvent.OnRouteConfirmed(value.items))
            }
        }
    }
}
