/*
 * Pairs a stop label with an enabled flag that defaults to true.
 */
package com.norbetra.android.core.route_planner

data class StopLabelItem(val stopLabel: StopLabel, val enabled: Boolean = true)
