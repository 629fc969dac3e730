/*
 * One labelled preview group: a list of elements with a vertical alignment and spacing.
 */
package com.norbetra.android.core.components

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

internal data class PreviewParams(
    val bgColor: Color = Color.Gray,
    val verticalSpacing: Dp = Dp.Hairline,
    val horizontalSpacing: Dp = Dp.Hairline,
    val label: String,
    val alignment: Alignment.Vertical,
    val elements: List<PreviewFlowable>,
)
