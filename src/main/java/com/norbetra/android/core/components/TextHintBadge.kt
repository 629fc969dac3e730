/*
 * Draws a rounded, tappable card that holds selectable hint text. Once previouslyUsed is true,
 * clicks are turned off and the text switches to the tertiary color. The Surface gives the fill
 * and the clip, and the Text inside it draws the border and padding.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.previewdata.PreviewsLayout
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun TextHintBadge(
    text: String,
    previouslyUsed: Boolean = false,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One shape is shared by the shadow, clip, Surface and border, so all their corners match.
    val shape = RoundedCornerShape(16.dp)
    // The shadow comes before the clip in the chain, so it is not cut off by the rounded bounds.
    // Clickable comes after the clip, so its ripple stays inside the shape.
    Surface(
        modifier = modifier
            .then(
                // The shadow is drawn in the light theme only
                if (!isSystemInDarkTheme()) {
                    Modifier.shadow(2.dp, shape, spotColor = AppTheme.colors.fillDark)
                } else {
                    Modifier
                }
            )
            .clip(shape)
            .clickable(enabled = !previouslyUsed, onClick = onClick),
        shape = shape,
        color = AppTheme.colors.fillLight,
    ) {
        // This lets the user select and copy the hint text.
        SelectionContainer {
            // The border is placed before the padding, so there is 12dp of space between the
            // stroke and the text.
            Text(
                text = text,
                modifier = Modifier
                    .border(1.dp, AppTheme.colors.strokeNeutralLighter, shape)
                    .padding(12.dp),
                color = if (previouslyUsed) AppTheme.colors.textTertiary else AppTheme.colors.textPrimary,
                style = AppTheme.typography.normal,
            )
        }
    }
}

/**
 * The preview shows only the unused state, in both day and night.
 */
@DayNightPreview
@Composable
private fun TextHintPreview() {
    PreviewsLayout {
        Column {
            TextHintBadge("user@mail.example", onClick = { })
        }
    }
}
