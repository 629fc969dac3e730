/*
 * Exposes the route planner navigator to the container screen; instances come from the assisted
 * factory below.
 */
package com.norbetra.android.route_planner.container

import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.route_planner.RoutePlannerNavigator
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject

@AssistedInject
class RoutePlannerContainerViewModel(
    val navigator: RoutePlannerNavigator,
) : LogViewModel() {

    @AssistedFactory
    interface Factory {
        /**
         * Takes no arguments; the navigator is injected.
         */
        fun create(): RoutePlannerContainerViewModel
    }
}
