/*
 * Holds composable lambdas built once and reused: a spacer sized to the route planner's default
 * height, and two StopsWithActions previews fed preview stop lists, enabled and disabled, with
 * every event ignored.
 */
package com.norbetra.android.route_planner.more

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norbetra.android.core.route_planner.RoutePlannerDefaults

internal object ComposableSingletons {
    val routePlannerSpacer: @Composable () -> Unit = @Composable {
        Spacer(Modifier.size(RoutePlannerDefaults.height))
    }

    val stopsWithActionsPreview: @Composable () -> Unit = @Composable {
        StopsWithActions(stops = previewStops, enabled = true, onEvent = {})
    }

    val disabledStopsWithActionsPreview: @Composable () -> Unit = @Composable {
        StopsWithActions(stops = previewDisabledStops, enabled = false, onEvent = {})
    }
}
