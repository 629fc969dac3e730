/*
 * Lists the actions the change-route screen reacts to: confirming stops, refreshing or confirming
 * the price, and three separate dismissals.
 */
package com.norbetra.android.change_route

import com.norbetra.android.core.mvi.ViewEvent
import com.norbetra.android.route_planner.models.StopItem

sealed interface ChangeRouteEvent : ViewEvent {
    /**
     * Carries the resolved stop list being confirmed.
     */
    data class OnChangesConfirmed(val items: List<StopItem.Resolved>) : ChangeRouteEvent

    data object TryRefreshPrice : ChangeRouteEvent

    data object ConfirmPrice : ChangeRouteEvent

    data object DismissErrorDialog : ChangeRouteEvent

    data object DismissModal : ChangeRouteEvent

    data object Dismiss : ChangeRouteEvent
}
