/*
 * Suspends while collecting the route planner's close flow, passing each finish event to onEvent
 * through a RoutePlannerFinishCollector until the flow completes or the coroutine is cancelled.
 */
package com.norbetra.android.pas.feature.order.container

import com.norbetra.android.route_planner.di.RoutePlannerComponent

internal suspend fun collectRoutePlannerFinish(
    routePlannerComponent: RoutePlannerComponent,
    onEvent: (OrderContainerEvent) -> Unit,
) {
    routePlannerComponent.finishListener.closeFlow.collect(RoutePlannerFinishCollector(onEvent))
}
