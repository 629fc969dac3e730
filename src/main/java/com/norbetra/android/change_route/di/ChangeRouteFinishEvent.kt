package com.norbetra.android.change_route.di

/**
 * Events the change-route feature emits through ChangeRouteFinishListener.
 */
sealed interface ChangeRouteFinishEvent {

    /**
     * User requests to change the route
     */
    data object RouteChanged : ChangeRouteFinishEvent

    /**
     * User requests to confirm the route change
     */
    data object RouteChangeConfirmRequestSent : ChangeRouteFinishEvent

    /**
     * Response received from the server for route change confirmation
     */
    data object RouteChangeConfirmResponseReceived : ChangeRouteFinishEvent

    /**
     * The route change screen is closing
     */
    data object RouteChangeIsClosing : ChangeRouteFinishEvent

    /**
     * User requests to dismiss the route change screen
     */
    data object Dismiss : ChangeRouteFinishEvent
}
