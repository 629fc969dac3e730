/*
 * Draws a 40 by 4 dp rounded bar in the theme's fillNeutralLightest color, used as the grab handle
 * of a bottom sheet.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme

/**
 * Rounded rectangle that represents a handle for BottomSheet.
 * @param modifier Modifier for composable.
 */
@Composable
fun BottomSheetHandler(modifier: Modifier = Modifier) {
    // The color is read here, outside the draw block, because that block runs in a DrawScope
    // rather than in composition.
    val color = AppTheme.colors.fillNeutralLightest
    Canvas(
        modifier = modifier
            .height(4.dp)
            .width(40.dp)
    ) {
        // A 10 dp corner radius is larger than half of the 4 dp height, so the bar is drawn with
        // fully rounded ends.
        drawRoundRect(
            color = color,
            size = size,
            cornerRadius = CornerRadius(10.dp.toPx(), 10.dp.toPx())
        )
    }
}
