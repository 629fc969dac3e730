/*
 * Turns order-overview actions into OrderNavigator operations. Pickup edits open the route planner
 * on stop A, and destination actions open it on stop B. Back goes straight to the navigator. A
 * single instance lives in each OrderScope.
 */
package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.pas.feature.order.NavOp
import com.norbetra.android.pas.feature.order.OrderNavigator
import com.norbetra.android.pas.feature.order.di.OrderScope
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository
import com.norbetra.android.route_planner.models.StopId
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject

@SingleIn(OrderScope::class)
class OrderOverviewNavigator @Inject constructor(
    private val navigator: OrderNavigator,
    private val orderPlacesRepository: OrderPlacesRepository,
) {

    fun addDestination() {
        // Unlike editDestination, adding a destination first requests an awaiting placeholder from
        // the repository and only then navigates to stop B.
        orderPlacesRepository.requestAwaitingPlaceholder()
        navigator.performNavigation(NavOp.GoToRoutePlanner(StopId.B))
    }

    fun editPickup() = navigator.performNavigation(NavOp.GoToRoutePlanner(StopId.A))

    fun editDestination() = navigator.performNavigation(NavOp.GoToRoutePlanner(StopId.B))

    fun goBack() = navigator.back()

}
