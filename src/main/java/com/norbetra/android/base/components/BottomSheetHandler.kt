/*
 * Draws a 40 by 4 dp rounded bar, filled with the theme's lightest neutral fill color, to act as a
 * bottom sheet handle.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.theme.AppTheme

@Composable
fun BottomSheetHandler(modifier: Modifier = Modifier) {
    // The color is read during composition and captured, because the draw block runs at draw time,
    // not in composition.
    val fillColor = AppTheme.colors.fillNeutralLightest

    Canvas(
        modifier = modifier
            .height(4.dp)
            .width(40.dp)
    ) {
        drawRoundRect(
            color = fillColor,
            size = size,
            cornerRadius = CornerRadius(10.dp.toPx(), 10.dp.toPx())
        )
    }
}
