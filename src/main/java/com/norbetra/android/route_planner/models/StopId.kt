/*
 * Defines five stop identifiers, treating only A as the pickup and using each name as its text
 * label.
 */
package com.norbetra.android.route_planner.models

import com.norbetra.android.core.route_planner.StopLabel

enum class StopId {
    A , B , C, D, E;
}

val StopId.isPickup: Boolean
    get() = this == StopId.A

fun StopId.toStopLabel(): StopLabel.Text = StopLabel.Text(name)
