/*
 * Holds the color and thickness for drawing an outline divider.
 */
package com.norbetra.android.pas.feature.order.overview.form

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal data class OutlineDividerData(
    val color: Color,
    val thickness: Dp
)
