/*
 * Draws a full-screen tinted overlay with a centered message and an optional icon taken from
 * InfoOverlayData. The overlay swallows taps so the screen underneath cannot be used while it
 * shows. A caller-given bottom padding keeps the content clear of the lowest strip. A day/night
 * preview renders it with a sample string resource and clock icon.
 */
package com.norbetra.android.pas.ride

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.time15Min
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.noRippleClickable
import androidx.compose.ui.res.stringResource

@Composable
fun InfoOverlay(
    data: InfoOverlayData,
    bottomPadding: Dp,
) {
    // The background comes before the padding, so the tint also covers the bottom padding strip.
    // The click handler comes after the padding, so taps inside that strip fall outside it. With
    // bottomPadding = 56.dp, the lowest 56dp stays tinted but is not blocked.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.bgOverlay)
            .padding(bottom = bottomPadding)
            .noRippleClickable {
                // Block the background click
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) overrides the Box's TopStart alignment for this child. The 16dp horizontal
        // padding keeps wrapped text away from the screen edges.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 0.dp,
                )
                .align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // When the icon is null, the column holds only the text, so the 4dp spacing is never
            // added.
            if (data.icon != null) {
                Icon(
                    imageVector = data.icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(24.dp),
                    tint = AppTheme.colors.iconAlwaysLight,
                )
            }

            // fillMaxWidth together with TextAlign.Center centers every wrapped line, not just the
            // text block.
            Text(
                text = data.text,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textAlwaysLight,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.largeBolder,
            )
        }
    }
}

@DayNightPreview
@Composable
private fun InfoOverlayPreview() {
    AppTheme {
        InfoOverlay(
            data = previewData,
            bottomPadding = 0.dp,
        )
    }
}

private val previewData: InfoOverlayData
    @Composable get() = InfoOverlayData(
        text = stringResource(R.string.taxi_is_serving_previous_customer),
        icon = LtgIcons.time15Min,
    )
