/*
 * Draws a one-line pill label. A Box is clipped to a shape with 50% corner radius and filled with
 * the caller's color, around Text padded 8 dp sideways and 2 dp vertically. Text color defaults to
 * the theme's inverted text color.
 */
package com.norbetra.android.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun PromoBadge(
    text: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    textColor: Color = AppTheme.colors.textInverted,
) {
    // Clip runs before background so the fill stays inside the rounded outline, and the caller's
    // modifier comes first so its size or padding sits outside the pill.
    Box(
        modifier
            .clip(RoundedCornerShape(50))
            .background(backgroundColor),
        Alignment.TopStart,
    ) {
        // maxLines = 1 keeps the badge one line tall; longer text is cut off instead of wrapping.
        Text(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            text = text,
            color = textColor,
            maxLines = 1,
            style = AppTheme.typography.xSmallBolder,
        )
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    PromoBadge(text = "Promo", backgroundColor = AppTheme.colors.fillError, textColor = Color.White)
}
