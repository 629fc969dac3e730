/*
 * Draws a single-line text label on a pill-shaped colored background. The text color defaults to
 * the theme's inverted text color, and the preview uses the theme's error fill with white text.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun PromoBadge(
    text: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    textColor: Color = AppTheme.colors.textInverted
) {
    // Clipping comes before the background so the fill is painted only inside the shape;
    // RoundedCornerShape(50) means a 50 percent corner radius, so the short ends become fully
    // round.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // The padding sits on the Text, inside the clipped box, so the colored area extends 8dp on
        // each side and 2dp above and below the single line.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = textColor,
            maxLines = 1,
            style = AppTheme.typography.xSmallBolder
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    PromoBadge("Promo", AppTheme.colors.fillError, textColor = Color.White)
}
