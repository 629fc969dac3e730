/*
 * Holds what the cancel-order screen shows. Every field has an empty, false or zero default, so
 * CancelOrderScreenData(), as the preview uses it, describes an empty screen.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast.components

import com.norbetra.android.core.components.ride.IconTextRowWidgetData
import com.norbetra.android.core.components.ride.StopRowData

data class CancelOrderScreenData(
    val showDescription: Boolean = false,
    val stops: List<StopRowData> = emptyList(),
    val offersCount: Int = 0,
    val topRows: List<IconTextRowWidgetData> = emptyList(),
    val bottomRows: List<IconTextRowWidgetData> = emptyList(),
    val suggestTip: Boolean = false,
)
