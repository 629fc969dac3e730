/*
 * Stop identifier paired with whether that stop is already finished.
 */
package com.norbetra.android.route_planner

data class StopInfo(
    val id: String,
    val finished: Boolean,
)
