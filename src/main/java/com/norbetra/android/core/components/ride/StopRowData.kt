/*
 * Holds a stop row's required first line plus an optional second line, date and time.
 */
package com.norbetra.android.core.components.ride

data class StopRowData(
    val firstLine: String,
    val secondLine: String?,
    val date: String? = null,
    val time: String? = null
)
