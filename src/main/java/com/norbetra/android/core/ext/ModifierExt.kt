/*
 * Paints a transparent-to-color vertical gradient band over the bottom edge of a composable, on
 * top of its content.
 */
package com.norbetra.android.core.ext

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.bottomShadow(color: Color, height: Dp = 24.dp) = drawWithContent {
    drawContent()
    val heightPx = height.toPx()
    // The band runs from size.height minus heightPx to the bottom, so a 100px-tall node with a
    // 24px height shades y 76 to 100.
    drawRect(
        brush = Brush.verticalGradient(
            colors = listOf(Color.Transparent, color),
            startY = size.height - heightPx,
            endY = size.height,
        ),
        topLeft = Offset(0f, size.height - heightPx),
    )
}
