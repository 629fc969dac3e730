/*
 * Sealed set of four events; a when over OrderContainerEvent can cover every case without an else
 * branch.
 */
package com.norbetra.android.pas.feature.order.container

import com.norbetra.android.route_planner.models.StopItem

sealed interface OrderContainerEvent {
    /**
     * Only event with data; as a data class, two instances are equal when their items lists are
     * equal.
     */
    data class OnRouteConfirmed(val items: List<StopItem.Resolved>) : OrderContainerEvent
    data object OnRoutePlannerClosed : OrderContainerEvent
    data object ClearCancelDataHolder : OrderContainerEvent
    data object DismissSoftUpdateDialog : OrderContainerEvent
}
