/*
 * Draws a loading placeholder for a ride detail view: grey rounded bars and circles laid out in
 * stacked cards. SkeletonRideDetailScreen reads one animated alpha and passes its current value to
 * every RoundedContainer. The bar, circle and row helpers fill each card. They all take their fill
 * from itemColor and their width or padding from the caller's modifier.
 */
package com.norbetra.android.pas.ride.detail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.animateLoadingAlpha
import com.norbetra.android.core.components.surfaceRoundedCorners
import com.norbetra.android.core.components.surfaceRoundedTopCorners
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

@Composable
fun SkeletonRideDetailScreen() {
    // One shared alpha drives every card, so all placeholders fade in step rather than each card
    // running its own animation.
    val alpha = animateLoadingAlpha()

    // The outer background shows through the 8 dp gaps between the cards, which use bg1dp, so the
    // gaps read as separators.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.bg0dp, surfaceRoundedTopCorners)
            .clip(surfaceRoundedTopCorners),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        RoundedContainer(alpha.value) {
            // The caller's padding wraps the width and the helper's background comes last, so only
            // the inner 54 by 20 dp area is filled, set 16 dp in from the left.
            MediumTextPlaceHolder(Modifier.padding(top = 12.dp, start = 16.dp, bottom = 4.dp).width(54.dp))
            SmallTextPlaceHolder(Modifier.padding(bottom = 12.dp, start = 16.dp).width(80.dp))
            RowsPlaceHolder(2)
        }
        RoundedContainer(alpha.value) {
            MediumTextPlaceHolder(Modifier.padding(top = 12.dp, start = 16.dp, bottom = 12.dp).width(80.dp))
            CircleItemsPlaceHolder()
            // Top alignment lines up the top edges of the 20 dp and 28 dp bars, while their
            // bottoms differ.
            Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                MediumTextPlaceHolder(
                    Modifier
                        .padding(end = 4.dp)
                        .width(80.dp)
                )
                BigTextPlaceHolder(Modifier.width(80.dp))
            }
        }
        RoundedContainer(alpha.value) {
            MediumTextPlaceHolder(Modifier.padding(top = 12.dp, start = 16.dp, bottom = 12.dp).width(54.dp))
            RowsPlaceHolder(1)
            MediumTextPlaceHolder(Modifier.padding(top = 12.dp, start = 16.dp, bottom = 4.dp).width(54.dp))
            RowsPlaceHolder(3)
        }
        // The navigation bar insets become padding, so the last card's content sits above the
        // system bar while its background reaches the screen bottom.
        RoundedContainer(
            alpha.value,
            paddingValues = WindowInsets.navigationBars.asPaddingValues(),
            shape = surfaceRoundedTopCorners
        ) {
            // This card sits inside the outer card's graphics layer, so its content is faded
            // twice: at an alpha of 0.5 it draws at 0.25.
            RoundedContainer(
                alpha.value,
                paddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                shape = RoundedCornerShape(12.dp)
            ) {
                Row(
                    modifier = Modifier.padding(vertical = 12.dp, horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // An empty Spacer with 16 dp padding on each side comes out as a 32 dp circle.
                    Spacer(Modifier
                        .clip(CircleShape)
                        .background(AppTheme.colors.fillNeutralLightest)
                        .padding(16.dp)
                    )
                    Column {
                        BigTextPlaceHolder(Modifier
                            .width(160.dp)
                            .padding(bottom = 4.dp))
                        MediumTextPlaceHolder(Modifier
                            .width(224.dp))
                    }
                }
            }

            // Intrinsic minimum height gives the row a fixed height, so the fillMaxHeight divider
            // between the two halves matches the taller Box instead of stretching as far as it
            // can.
            Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                Box(modifier = Modifier
                    .weight(1f)
                    .padding(16.dp)) {
                    MediumTextPlaceHolder(Modifier
                        .fillMaxWidth())
                }
                Spacer(Modifier.width(1.dp).background(AppTheme.colors.bg0dp).fillMaxHeight())
                Box(modifier = Modifier
                    .weight(1f)
                    .padding(16.dp)) {
                    MediumTextPlaceHolder(Modifier
                        .fillMaxWidth())
                }
            }

            Spacer(Modifier.fillMaxWidth().height(1.dp).background(AppTheme.colors.bg0dp))

            Box(modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 4.dp)){
                // The 16 dp clip comes before the helper's 4 dp background, so the 48 dp bar shows
                // 16 dp corners.
                MediumTextPlaceHolder(Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .clip(RoundedCornerShape(16.dp)))
            }
        }
    }
}


/**
 * The background and clip come before graphicsLayer, so the card surface stays opaque and only the
 * padded content is faded by contentAlpha.
 */
@Composable
private fun RoundedContainer(
    contentAlpha: Float,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    shape: Shape = surfaceRoundedCorners,
    content: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.bg1dp, shape)
            .clip(shape)
            .graphicsLayer(alpha = contentAlpha)
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

@Composable
private fun CircleItemsPlaceHolder() {
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // Each of the three columns takes an equal weight, so the width is split in thirds, each
        // with a centred 56 dp circle and two caption bars.
        repeat(3) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(
                    Modifier
                        .background(itemColor(), CircleShape)
                        .size(56.dp)
                )
                Space(8.dp)
                SmallTextPlaceHolder(Modifier.width(80.dp))
                Space(6.dp)
                SmallTextPlaceHolder(Modifier.width(40.dp))
            }
        }
    }
}

@Composable
private fun RowsPlaceHolder(count: Int) {
    // Draws count rows with count minus one dividers: 3 gives three rows and two dividers, and 0
    // draws nothing.
    repeat(count) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(
                Modifier
                    .background(itemColor(), CircleShape)
                    .size(32.dp)
            )
            Space(16.dp)
            // The weight lets the text column take what is left after the 32 dp circle and 16 dp
            // gap. The 200 dp bar may be cut off on narrow widths.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SmallTextPlaceHolder(Modifier.width(200.dp))
                Space(6.dp)
                SmallTextPlaceHolder(Modifier.width(120.dp))
            }
        }
        // Divider only between rows, not after the last one
        if (it < count - 1) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(AppTheme.colors.bg0dp)
            )
        }
    }
}

@Composable
private fun SmallTextPlaceHolder(modifier: Modifier) {
    // The text bars differ only in height and corner radius: 14, 20 and 28 dp tall with 4, 4 and 8
    // dp corners. The caller sets the width.
    Spacer(
        modifier
            .background(itemColor(), RoundedCornerShape(4.dp))
            .height(14.dp)
    )
}

@Composable
private fun MediumTextPlaceHolder(modifier: Modifier) {
    Spacer(
        modifier
            .background(itemColor(), RoundedCornerShape(4.dp))
            .height(20.dp)
    )
}

@Composable
private fun BigTextPlaceHolder(modifier: Modifier) {
    Spacer(
        modifier
            .background(itemColor(), RoundedCornerShape(8.dp))
            .height(28.dp)
    )
}

/**
 * Every placeholder shape takes its fill from here, so changing this colour recolours the whole
 * screen except the 32 dp circle, which reads the theme colour directly.
 */
@Composable
private fun itemColor() = AppTheme.colors.fillNeutralLightest

/**
 * Wraps the screen in AppTheme because the placeholders read their colours from AppTheme.colors.
 */
@DayNightPreview
@Composable
fun LoadingRideDetailScreenPreview() {
    AppTheme {
        SkeletonRideDetailScreen()
    }
}
