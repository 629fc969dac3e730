/*
 * Wraps the event callback as a no-argument function that sends RidersButtonClicked on each call.
 */
package com.norbetra.android.pas.feature.order.overview

private class RidersButtonClickedAction(private val onEvent: (OrderOverviewEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OrderOverviewEvent.RidersButtonClicked)
    }
}
