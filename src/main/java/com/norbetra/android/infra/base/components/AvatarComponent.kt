/*
 * Shows an avatar as a circular SmartIconView loaded from a URL, with the ic_avatar drawable as a
 * custom placeholder. A day/night preview renders that drawable alone at size48.
 */
package com.norbetra.android.infra.base.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import com.norbetra.android.base.R
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.BaseTheme
import com.norbetra.android.utils.DayNightPreview

@Composable
fun AvatarView(url: String?, modifier: Modifier, alpha: Float = 1.0f) {
    val iconSource = IconSource.Url(
        url,
        false,
        Placeholder.Custom(IconSource.Res(R.drawable.ic_avatar))
    )
    SmartIconView(
        iconSource = iconSource,
        modifier = modifier.clip(CircleShape),
        iconColor = Color(AppTheme.colors.quaternaryText.value),
        alpha = alpha
    )
}

@DayNightPreview
@Composable
private fun Preview() {
    BaseTheme {
        SmartIconView(
            modifier = Modifier
                .size(AppTheme.dimens.size48),
            iconSource = IconSource.Res(R.drawable.ic_avatar),
            iconColor = Color(AppTheme.colors.quaternaryText.value),
        )
    }
}
