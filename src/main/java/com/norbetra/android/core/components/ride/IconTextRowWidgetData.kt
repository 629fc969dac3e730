/*
 * Holds the content for an icon-and-text row: an icon, main text, and optional second line,
 * suffix, accessibility description, plus an icon-tint flag that defaults to true.
 */
package com.norbetra.android.core.components.ride

import com.norbetra.android.core.components.IconSource

data class IconTextRowWidgetData(
    val icon: IconSource,
    val text: String,
    val secondLine: String? = null,
    val suffix: String? = null,
    val accessibilityDescription: String? = null,
    @Deprecated("where false, use ThemedUrl (is it enough?)") val enableIconTint: Boolean = true,
)
