/*
 * Draws a circular avatar by passing a non-SVG image URL to SmartIconView, with a bundled avatar
 * drawable as the placeholder, the neutral stroke colour as the tint and the caller's alpha.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun AvatarView(
    url: String,
    modifier: Modifier = Modifier,
    alpha: Float = 1f,
) {
    // The circle clip is appended after the caller's modifier, so it applies within whatever size
    // that modifier sets.
    SmartIconView(
        source = IconSource.Url(
            url = url,
            isSvg = false,
            placeholder = Placeholder.Custom(IconSource.Res(R.drawable.ic_avatar)),
        ),
        modifier = modifier.clip(CircleShape),
        tintColor = AppTheme.colors.strokeNeutralLighter,
        alpha = alpha,
    )
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
    }
}
