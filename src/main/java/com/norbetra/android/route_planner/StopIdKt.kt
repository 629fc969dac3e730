/*
 * Slot A alone counts as pickup, and labels reuse the enum name, e.g. "B".
 */
@file:JvmName("StopIdKt")

package com.norbetra.android.route_planner

import com.norbetra.android.core.route_planner.StopLabel

val StopId.isPickup: Boolean
    get() = this == StopId.A

fun StopId.toStopLabel() = StopLabel.Text(name)
