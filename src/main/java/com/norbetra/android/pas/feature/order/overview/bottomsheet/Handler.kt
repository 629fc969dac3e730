/*
 * Draws a 40dp by 4dp rounded bar in the theme's disabled text color; the caller's modifier comes
 * before these fixed sizes.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme

@Composable
fun Handler(modifier: Modifier = Modifier) {
    // Resolved before the Canvas so the draw lambda captures a plain color value.
    val color = AppTheme.colors.textPrimaryDisabled
    Canvas(
        modifier = modifier
            .height(4.dp)
            .width(40.dp)
    ) {
        drawRoundRect(
            color = color,
            size = size,
            cornerRadius = CornerRadius(10.dp.toPx(), 10.dp.toPx())
        )
    }
}
