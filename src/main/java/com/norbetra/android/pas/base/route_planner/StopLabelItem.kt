package com.norbetra.android.pas.base.route_planner

/**
 * Stop label item
 *
 * @property stopLabel label text or icon of the stop
 * @property enabled whether the stop label is enabled
 */
data class StopLabelItem(val stopLabel: StopLabel, val enabled: Boolean = true)
