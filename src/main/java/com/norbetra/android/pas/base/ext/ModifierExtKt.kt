/*
 * Draws a gradient over the bottom band of a composable, running from transparent at the top of
 * the band to the given color at the bottom edge.
 */
package com.norbetra.android.pas.base.ext

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.bottomShadow(color: Color, height: Dp = 24.dp): Modifier {
    return this.drawWithContent {
        // Content is drawn first so the gradient lies on top of it.
        drawContent()
        // Example: 24.dp at density 2 gives 48px, so the band covers the last 48px above the
        // bottom edge.
        val shadowHeightPx = height.toPx()
        drawRect(
            brush = Brush.verticalGradient(
                colors = listOf(
                    Color.Transparent,
                    color
                ),
                startY = size.height - shadowHeightPx,
                endY = size.height
            ),
            topLeft = Offset(0f, size.height - shadowHeightPx)
        )
    }
}
