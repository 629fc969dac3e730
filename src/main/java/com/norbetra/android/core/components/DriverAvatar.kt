/*
 * Draws a circular driver photo with an optional rating pill overlapping its bottom edge. An outer
 * Box holds a circle-clipped inner Box with AvatarView, and when a DriverAvatarRating is given a
 * Row is drawn on top at the bottom center. The rating's showFavorite flag drives three choices
 * together: the brand-colored ring around the photo, the heart or star icon, and that icon's tint.
 */
package com.norbetra.android.core.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.formatter.formatRating
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.theme.centerVerticalFix
import com.norbetra.android.core.theme.medium
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.toSp

/**
 * The alpha reaches only AvatarView, so a faded avatar still shows a fully opaque rating pill.
 */
@Composable
fun DriverAvatar(
    url: String?,
    rating: DriverAvatarRating?,
    modifier: Modifier = Modifier,
    alpha: Float = 1.0f,
) {
    // The 2dp bottom padding sits outside the caller's modifier, so a caller size of 40dp yields a
    // layout 42dp tall.
    Box(
        modifier = Modifier
            .padding(bottom = 2.dp)
            .then(modifier)
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .then(
                    if (rating?.showFavorite == true) {
                        // The border draws inside the bounds while the 4dp padding insets the
                        // photo, so on a 48dp avatar the picture shrinks to 40dp and leaves a 2dp
                        // gap inside the ring.
                        Modifier
                            .border(2.dp, AppTheme.colors.textBrand, CircleShape)
                            .padding(4.dp)
                    } else {
                        Modifier
                    }
                )
        ) {
            AvatarView(url, Modifier.fillMaxSize(), alpha)
        }

        if (rating != null) {
            // RoundedCornerShape(50) is a percentage that gives fully rounded ends, and the shadow
            // uses the same shape so it follows the pill.
            Row(
                Modifier
                    .shadow(2.dp, RoundedCornerShape(50))
                    .clip(RoundedCornerShape(50))
                    .background(AppTheme.colors.fillLight)
                    .padding(horizontal = 4.dp)
                    .align(Alignment.BottomCenter),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
            ) {
                // The icon has no content description, so the rating text is the only readable
                // content in the badge.
                Icon(
                    Icons.Rounded.run { if (rating.showFavorite) Favorite else Star },
                    null,
                    Modifier.size(12.dp),
                    tint = if (rating.showFavorite) AppTheme.colors.textBrand else AppTheme.colors.iconStars
                )
                Space(2.dp)
                Text(
                    text = rating.rating.formatRating(),
                    modifier = Modifier,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.sizeUnspecified.medium()
                        .centerVerticalFix().copy(fontSize = 12.dp.toSp())
                )
            }
        }
    }
}

@DayNightPreview
@Composable
private fun PreviewDriverAvatar() {
    AppTheme { }
}
