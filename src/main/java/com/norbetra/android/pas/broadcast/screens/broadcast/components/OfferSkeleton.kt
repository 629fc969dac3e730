/*
 * Draws a placeholder card shaped like an offer: an avatar with two text bars, two centred pairs
 * of bars, and a button with its order label. Every placeholder shape is painted with the one
 * colour from rememberColor. The shimmer modifier on the outer column covers all of them at once.
 * The semantics are cleared, so screen readers skip the whole card.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.pas.broadcast.R
import com.valentinilk.shimmer.shimmer

@Composable
fun OfferSkeleton() {
    // The modifier order matters. The shimmer wraps the border and the padded content that follow
    // it, so the outline shimmers too. The 16.dp padding comes after the border, so it insets the
    // content inside the outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics {}
            .shimmer()
            .border(2.dp, rememberColor(), RoundedCornerShape(8.dp))
            .padding(16.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.ic_avatar),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
                tint = rememberColor()
            )

            Space(8.dp)

            Column {
                // The widths are fractions of this column's width. For example, 0.5f and 0.7f of
                // 200.dp give bars of 100.dp and 140.dp.
                TextSmall(Modifier.fillMaxWidth(0.5f))
                Space(4.dp)
                TextSmall(Modifier.fillMaxWidth(0.7f))
            }
        }

        Space(8.dp)

        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This row has weight 1f, so the button keeps its natural width and the two weighted
            // columns split the rest evenly. The trailing 24.dp adds a gap before the button on
            // top of the 8.dp spacedBy.
            Row(Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    TextSmall(Modifier.fillMaxWidth(0.4f))
                    Space(4.dp)
                    TextMedium(Modifier.fillMaxWidth(0.6f))
                }

                Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    TextSmall(Modifier.fillMaxWidth(0.5f))
                    Space(4.dp)
                    TextMedium(Modifier.fillMaxWidth(0.7f))
                }

                Space(24.dp)
            }

            // The height comes from the theme's button height. The width comes from the label plus
            // 16.dp of padding on each side.
            Box(
                Modifier
                    .height(AppTheme.dimens.buttonHeight)
                    .background(rememberColor(), RoundedCornerShape(8.dp))
            ) {
                Text(
                    text = stringResource(R.string.common_order),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 16.dp),
                    color = AppTheme.colors.textInverted,
                    style = AppTheme.typography.normalBolder
                )
            }
        }
    }
}

/**
 * This only reads the theme and stores nothing. Every placeholder shape shares this one colour.
 */
@Composable
private fun rememberColor() = AppTheme.colors.strokeNeutralLightest

/**
 * The bar is 12.dp tall. RoundedCornerShape(50) gives 50 percent corners, so its ends are round.
 * Its width comes only from the caller's modifier; without one, the Spacer would have no width.
 */
@Composable
private fun TextSmall(modifier: Modifier) {
    Spacer(
        modifier
            .height(12.dp)
            .background(rememberColor(), RoundedCornerShape(50))
    )
}

/**
 * This bar is the same as TextSmall but 18.dp tall, for the larger value lines.
 */
@Composable
private fun TextMedium(modifier: Modifier) {
    Spacer(
        modifier
            .height(18.dp)
            .background(rememberColor(), RoundedCornerShape(50))
    )
}

/**
 * The preview wraps the card in AppTheme because the colours, dimensions and typography are all
 * read from it.
 */
@DayNightPreview
@Composable
private fun BroadcastScreenPreview() {
    AppTheme {
        OfferSkeleton()
    }
}
