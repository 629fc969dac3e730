/*
 * Passes every stops-screen event unchanged to the view model's onEvent.
 */
package com.norbetra.android.route_planner.more

internal class MoreStopsEventHandler(private val viewModel: MoreStopsViewModel) :
    (MoreStopsEvent) -> Unit {

    override fun invoke(event: MoreStopsEvent) {
        viewModel.onEvent(event)
    }
}
