package com.norbetra.android.pas.feature.order.overview

import com.norbetra.android.pas.feature.order.OrderNavigator
import com.norbetra.android.pas.feature.order.di.OrderScope
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository
import com.norbetra.android.route_planner.models.StopId
import javax.inject.Inject

@OrderScope
class OrderOverviewNavigator @Inject constructor(
    private val navigator: OrderNavigator,
    private val orderPlacesRepository: OrderPlacesRepository,
) {

    fun addDestination() {
        // The placeholder is requested before navigating, so it is in place when the route planner
        // opens on stop B. The edit methods below skip this step.
        orderPlacesRepository.requestAwaitingPlaceholder()
        navigator.goToRoutePlanner(isOrderProcess = true, initFocusedStop = StopId.B)
    }

    /**
     * Stop A is the pickup and stop B is the destination.
     */
    fun editPickup() = navigator.goToRoutePlanner(isOrderProcess = true, initFocusedStop = StopId.A)

    fun editDestination() = navigator.goToRoutePlanner(isOrderProcess = true, initFocusedStop = StopId.B)

    fun goBack() = navigator.onBack()

}
