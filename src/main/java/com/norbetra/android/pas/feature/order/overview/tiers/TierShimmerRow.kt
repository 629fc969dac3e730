/*
 * Draws a loading placeholder for a tier row: a filled circle where the icon goes, then two lines
 * of rounded bars, each with one bar at the start and one pushed to the end. The whole row fades
 * with the animated alpha from animateLoadingAlpha, and all shapes share one theme fill color. The
 * caller supplies the row height, while the padding, icon size and icon gap come from
 * OrderOverviewDefaults.
 */
package com.norbetra.android.pas.feature.order.overview.tiers

import androidx.compose.foundation.Canvas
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
fun TierShimmerRow(rowHeight: Dp) {
    // Read through a delegate, so each animation frame recomposes this row with the new alpha.
    val alpha by animateLoadingAlpha()
    // Captured here because the Canvas draw lambdas run outside composition and cannot read the
    // theme themselves.
    val color = AppTheme.colors.fillNeutralLightest
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(rowHeight)
            .alpha(alpha)
            .padding(
                start = OrderOverviewDefaults.tierPaddingStart,
                top = OrderOverviewDefaults.tierVerticalPadding,
                end = OrderOverviewDefaults.tierPaddingEnd,
                bottom = OrderOverviewDefaults.tierVerticalPadding,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon placeholder circle
        Canvas(modifier = Modifier.size(OrderOverviewDefaults.tierIconSize)) {
            // With no radius or center given, the circle fills the icon-size box.
            drawCircle(color = color)
        }
        Space(OrderOverviewDefaults.tierIconPadding)
        Column {
            Row(verticalAlignment = Alignment.Top) {
                ShimmerRoundRect(Modifier.width(100.dp), color)
                // The weighted spacer takes all leftover width, pushing the second bar to the end
                // of the line.
                Spacer(Modifier.weight(1f))
                ShimmerRoundRect(Modifier.width(90.dp), color)
            }
            // Two 16dp bar lines plus this 8dp gap make 40dp of content height.
            Space(8.dp)
            Row(verticalAlignment = Alignment.Top) {
                ShimmerRoundRect(Modifier.width(124.dp), color)
                Spacer(Modifier.weight(1f))
                ShimmerRoundRect(Modifier.width(56.dp), color)
            }
        }
    }
}

@Composable
private fun ShimmerRoundRect(modifier: Modifier, color: Color) {
    // Height is fixed at 16dp, and the caller's modifier sets the width; the 4dp corner is
    // converted to pixels for the current density.
    Canvas(modifier = modifier.height(16.dp)) {
        val cornerRadius = CornerRadius(4.dp.toPx())
        drawRoundRect(color = color, cornerRadius = cornerRadius)
    }
}
