/*
 * Holds two text lines, the second optional, plus optional extra info.
 */
package com.norbetra.android.core.components.ride

public data class StopsWidgetData(
    val firstLine: String,
    val secondLine: String?,
    val additionalInfo: String? = null
)
