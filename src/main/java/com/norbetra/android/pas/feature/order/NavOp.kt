/*
 * A sealed set of every step the order flow can ask to navigate to, so a when over NavOp can cover
 * each case.
 */
package com.norbetra.android.pas.feature.order

import com.norbetra.android.pas.feature.order.params.DeliveryParams
import com.norbetra.android.route_planner.models.StopId

/** Navigation operations of the order flow. */
sealed interface NavOp {
    /**
     * Only the route planner and place confirmation steps carry a StopId.
     */
    data class GoToRoutePlanner(val focusedStopId: StopId) : NavOp
    data class GoToConfirmPlace(val stopId: StopId) : NavOp
    data object OpenOrderTimePicker : NavOp
    data object GoToOverview : NavOp
    data object GoBackFromOverview : NavOp
    data object OpenSpecialRequests : NavOp
    data object GoToFirstScreen : NavOp
    /**
     * params is nullable, so this step can be requested with no DeliveryParams.
     */
    data class GoToDeliveryForm(val params: DeliveryParams?) : NavOp
}
