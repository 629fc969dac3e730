/*
 * Draws a round driver photo with an optional rating badge laid over its bottom centre. A null
 * rating shows the bare photo. A rating adds a pill with an icon and the formatted number. When
 * the rating is marked favourite, the photo also gets a brand-coloured ring and a heart replaces
 * the star.
 */
package com.norbetra.android.core.view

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
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Favorite
import androidx.compose.material.icons.rounded.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp

import com.norbetra.android.base.components.AvatarView
import com.norbetra.android.base.theme.AppTheme
import com.norbetra.android.base.theme.centerVerticalFix
import com.norbetra.android.base.theme.medium
import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.formatRating
import com.norbetra.android.base.utils.toSp
import com.norbetra.android.core.theme.PasTheme
import com.norbetra.android.core.utils.DayNightPreview

/**
 * Alpha goes only to the photo, so the ring and badge stay fully opaque.
 */
@Composable
fun DriverAvatar(
    url: String,
    rating: DriverAvatarRating?,
    modifier: Modifier = Modifier,
    alpha: Float = 1f
) {
    // This compares with true because rating may be null, and null counts as not favourite.
    val showStar = rating?.showFavorite == true
    // The 2dp bottom padding comes before the caller's modifier, so it lies outside any size the
    // caller sets.
    Box(
        modifier = Modifier
            .padding(bottom = 2.dp)
            .then(modifier)
    ) {
        Box(
            modifier = Modifier
                .clip(shape = CircleShape)
                .then(
                    if (showStar) {
                        // The 4dp padding after the 2dp border pulls the photo in, leaving a 2dp
                        // gap inside the ring instead of drawing over the image.
                        Modifier
                            .border(2.dp, AppTheme.colors.textBrand, CircleShape)
                            .padding(4.dp)
                    } else {
                        Modifier
                    }
                )
        ) {
            AvatarView(
                url = url,
                modifier = Modifier.fillMaxSize(),
                alpha = alpha
            )
        }
        if (rating != null) {
            // The pill is drawn after the photo box, so it sits on top of the photo at the bottom
            // centre. RoundedCornerShape(50) rounds each corner by half the height, which makes
            // the pill shape.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .shadow(2.dp, RoundedCornerShape(50))
                    .clip(RoundedCornerShape(50))
                    .background(AppTheme.colors.fillLight)
                    .padding(horizontal = 4.dp)
                    .align(Alignment.BottomCenter)
            ) {
                // The icon and tint switch on the same flag: a brand-coloured heart for
                // favourites, otherwise a star in the stars colour.
                Icon(
                    imageVector = if (rating.showFavorite) Icons.Rounded.Favorite else Icons.Rounded.Star,
                    contentDescription = null,
                    modifier = Modifier.size(12.dp),
                    tint = if (rating.showFavorite) AppTheme.colors.textBrand else AppTheme.colors.iconStars
                )
                Space(2.dp)
                Text(
                    text = rating.rating.formatRating(),
                    style = AppTheme.typography.sizeUnspecified.medium().centerVerticalFix().copy(
                        fontSize = 12.dp.toSp()
                    ),
                    color = AppTheme.colors.textPrimary
                )
            }
        }
    }
}

@Composable
@DayNightPreview
private fun Preview() {
    PasTheme {
    }
}
