/*
 * Maps each StopType to the capitalized word embedded in the route planner's analytics event
 * names.
 */
@file:JvmName("MultiStopEventConsumerKt")

package com.norbetra.android.route_planner.analytics

import com.norbetra.android.route_planner.models.StopType

fun StopType.getLogName() = when (this) {
    StopType.Pickup -> "Pickup"
    StopType.Stop -> "Stop"
    StopType.Destination -> "Destination"
}
