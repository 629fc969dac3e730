/*
 * Holds a stops widget's text: a required first line, an optional second line, and optional extra
 * info defaulting to null.
 */
package com.norbetra.android.pas.base.components.ride

data class StopsWidgetData(
    val firstLine: String,
    val secondLine: String?,
    val additionalInfo: String? = null,
)
