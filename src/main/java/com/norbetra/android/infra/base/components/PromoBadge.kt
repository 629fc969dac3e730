/*
 * Draws a short text label inside a pill-shaped box filled with a caller-given color, using the
 * theme's small medium-weight type; a private preview shows it with a destructive color and white
 * text.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

@Composable
fun PromoBadge(
    text: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    textColor: Color = AppTheme.colors.invertedText,
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(50))
            .background(backgroundColor),
    ) {
        // Padding sits inside the pill, and maxLines keeps long text on one line instead of making
        // the badge taller.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            style = AppTheme.typography.text12.medium(),
            color = textColor,
            maxLines = 1,
        )
    }
}

@Composable
@DayNightPreview
private fun Preview() {
    PromoBadge(
        text = "Promo",
        backgroundColor = AppTheme.colors.destructivePrimary,
        textColor = Color.White,
    )
}
