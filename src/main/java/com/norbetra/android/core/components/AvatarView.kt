/*
 * Draws a round, cropped avatar from an optional URL, with the bundled ic_avatar drawable as the
 * placeholder image.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import com.norbetra.android.core.R
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview

@Composable
fun AvatarView(url: String?, modifier: Modifier, alpha: Float = 1f) {
    val source = IconSource.Url(
        url,
        false,
        placeholder = Placeholder.Custom(IconSource.Res(R.drawable.ic_avatar))
    )

    // The clip is added to the caller's modifier, so the caller's size and position stay in effect
    // while the image is cut to a circle; tint uses the neutral stroke colour and alpha is passed
    // through unchanged.
    SmartIconView(
        source = source,
        modifier = modifier.clip(CircleShape),
        tint = AppTheme.colors.strokeNeutralLighter,
        alpha = alpha,
        contentScale = ContentScale.Crop
    )
}

@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
    }
}
