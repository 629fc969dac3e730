/*
 * Configures a labelled preview of PreviewFlowable elements: label, vertical alignment and
 * elements must be passed, while the background defaults to gray and both spacings to Dp.Hairline.
 */
package com.norbetra.android.base.components

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

private data class PreviewParams(
    val bgColor: Color = Color.Gray,
    val verticalSpacing: Dp = Dp.Hairline,
    val horizontalSpacing: Dp = Dp.Hairline,
    val label: String,
    val alignment: Alignment.Vertical,
    val elements: List<PreviewFlowable>,
)
