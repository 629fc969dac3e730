/*
 * Draws a chat status stripe: a row between two thin dividers with a state marker beside centered
 * bold text. GREEN and DELAYED show a pulsing dot in success or orange color. WAITING shows no dot
 * and appends an hourglass to the text instead. One infinite transition drives the halo's size and
 * opacity together.
 */
package com.norbetra.android.core.chat

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

/**
 * The ColumnScope receiver means it can only be called inside a Column, which stacks the dividers
 * and row vertically.
 */
@Composable
internal fun ColumnScope.MessagesInfoStripe(
    text: String,
    indicator: RideStateIndicator,
) {
    HorizontalDivider(
        color = AppTheme.colors.strokeNeutralLightest,
    )
    // Merged semantics let accessibility services read the marker and text as one node.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (indicator) {
            RideStateIndicator.GREEN -> PulsatingDot(color = AppTheme.colors.fillSuccess)
            RideStateIndicator.DELAYED -> PulsatingDot(color = AppTheme.colors.fillAccentOrange)
            // With no dot drawn, the text sits alone in the centered row and its hourglass suffix
            // marks the state.
            RideStateIndicator.WAITING -> Unit
        }
        Text(
            modifier = Modifier.padding(horizontal = 8.dp),
            text = text + if (indicator == RideStateIndicator.WAITING) {
                " ⏳"
            } else {
                ""
            },
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.smallBolder,
            textAlign = TextAlign.Center,
        )
    }
    HorizontalDivider(
        color = AppTheme.colors.strokeNeutralLightest,
    )
}

@Composable
private fun PulsatingDot(
    color: Color,
) {
    val infiniteTransition = rememberInfiniteTransition(label = "pulsatingDot")
    // Shared by both animations so size and alpha stay in step; Reverse runs each 3000 ms pass
    // forward then back, a 6 second full cycle.
    val animationSpec = infiniteRepeatable<Float>(
        animation = tween<Float>(3000, easing = LinearEasing),
        repeatMode = RepeatMode.Reverse,
    )
    // Halo diameter in dp goes from 16 to 8 and back; halfway through a linear pass (1500 ms) it
    // is 12.
    val dotSize by infiniteTransition.animateFloat(
        initialValue = 16f,
        targetValue = 8f,
        animationSpec = animationSpec,
        label = "pulsatingDotSize",
    )
    // Opacity falls from 0.3 to 0 and reaches 0 exactly when the halo shrinks to the solid dot's 8
    // dp; at 1500 ms it is 0.15.
    val dotAlpha by infiniteTransition.animateFloat(
        initialValue = 0.3f,
        targetValue = 0f,
        animationSpec = animationSpec,
        label = "pulsatingDotAlpha",
    )

    // The fixed 16 dp container matches the halo's largest size, so the row does not shift as the
    // halo resizes.
    Box(
        modifier = Modifier.size(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Fading halo that shrinks around the solid dot
        Box(
            modifier = Modifier
                .size(dotSize.dp)
                .background(
                    color = color.copy(alpha = dotAlpha),
                    shape = CircleShape,
                ),
        )
        // Drawn after the halo so it paints on top, leaving only the halo's ring beyond 8 dp
        // visible.
        Box(
            modifier = Modifier
                .size(8.dp)
                .background(
                    color = color,
                    shape = CircleShape,
                ),
        )
    }
}

@DayNightPreview
@Composable
private fun InfoStripePreview() {
    PreviewsLayout {
        // A Column is required because MessagesInfoStripe needs a ColumnScope receiver.
        Column(Modifier.fillMaxSize()) {
            MessagesInfoStripe(
                text = "The driver is waiting for you",
                indicator = RideStateIndicator.GREEN,
            )
        }
    }
}
