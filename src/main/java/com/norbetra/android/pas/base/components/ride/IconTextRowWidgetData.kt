/*
 * Bundles an icon with its text and display options as a value type compared by its fields.
 */
package com.norbetra.android.pas.base.components.ride

import com.norbetra.android.infra.base.components.IconSource

/**
 * Only icon and text are required; the second line and suffix default to null, and tinting
 * defaults to on.
 */
data class IconTextRowWidgetData(
    val icon: IconSource,
    val text: String,
    val secondLine: String? = null,
    val suffix: String? = null,
    @Deprecated("where false, use ThemedUrl (is it enough?)") val enableIconTint: Boolean = true
)
