/*
 * Draws a small chip with a rounded, colored background that lays out caller-supplied content in a
 * vertically centered row with 2dp gaps. LabelText provides the matching text: uppercased,
 * single-line and in the theme's xxSmallBolder style.
 */
package com.norbetra.android.pas.broadcast.screens.broadcast.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.theme.AppTheme

@Composable
internal fun Label(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    content: @Composable (RowScope.() -> Unit),
) {
    // The background is applied before the padding, so the color fills the 4dp by 2dp padded area
    // behind the content rather than only the content's own bounds.
    Row(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(2.dp))
            .padding(horizontal = 4.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

@Composable
internal fun LabelText(text: String, color: Color) {
    // Kotlin's uppercase() uses the root locale, so casing does not change with the device
    // language; maxLines = 1 cuts off any overflow instead of wrapping.
    Text(
        text = text.uppercase(),
        color = color,
        maxLines = 1,
        style = AppTheme.typography.xxSmallBolder
    )
}
