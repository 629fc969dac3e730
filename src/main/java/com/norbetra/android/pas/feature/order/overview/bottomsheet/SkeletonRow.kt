/*
 * Draws a placeholder list row for use while order data loads: a circle where the tier icon would
 * sit, then two lines of rounded bars, each line with one bar at the start and one pushed to the
 * end. The whole row fades with one pulsing alpha from animateLoadingAlpha, and every shape uses
 * the same theme fill colour, so all parts pulse together. ShimmerRoundRect draws each bar at a
 * fixed height, and the caller sets its width.
 */
package com.norbetra.android.pas.feature.order.overview.bottomsheet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.animateLoadingAlpha
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.feature.order.overview.OrderOverviewDefaults

@Composable
fun SkeletonRow(rowHeight: Dp) {
    // The alpha is read through a delegate and applied once at row level, so every child fades in
    // step instead of animating separately.
    val alpha by animateLoadingAlpha()
    val color = AppTheme.colors.fillNeutralLightest
    
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight)
            .alpha(alpha)
            .padding(horizontal = OrderOverviewDefaults.tierIconPadding, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Canvas(
            modifier = Modifier.size(OrderOverviewDefaults.tierIconSize)
        ) {
            // With no radius or centre given, the circle fills the square canvas, so its diameter
            // equals tierIconSize.
            drawCircle(color)
        }

        Space(OrderOverviewDefaults.tierIconPadding)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ShimmerRoundRect(Modifier.width(100.dp), color)
                // The weighted spacer takes whatever width is left, so the second bar ends at the
                // right edge.
                Spacer(Modifier.weight(1f))
                ShimmerRoundRect(Modifier.width(90.dp), color)
            }

            Space(8.dp)

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                ShimmerRoundRect(Modifier.width(124.dp), color)
                Spacer(Modifier.weight(1f))
                ShimmerRoundRect(Modifier.width(56.dp), color)
            }
        }
    }
}

@Composable
private fun ShimmerRoundRect(modifier: Modifier, color: Color) {
    // The height is fixed at 16dp, and the 4dp corners are converted to pixels with the current
    // density.
    Canvas(modifier = modifier.height(16.dp)) {
        drawRoundRect(
            color = color,
            cornerRadius = CornerRadius(
                x = 4.dp.toPx(),
                y = 4.dp.toPx()
            ),
        )
    }
}
