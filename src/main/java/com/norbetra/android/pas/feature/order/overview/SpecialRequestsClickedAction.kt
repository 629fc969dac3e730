/*
 * Wraps the event callback as a no-argument function that sends SpecialRequestsClicked on each
 * call.
 */
package com.norbetra.android.pas.feature.order.overview

private class SpecialRequestsClickedAction(private val onEvent: (OrderOverviewEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(OrderOverviewEvent.SpecialRequestsClicked)
    }
}
