/*
 * Draws a driver's photo as a circle, optionally with a rating badge. A non-null rating adds a
 * pill-shaped badge at the bottom centre, drawn over the photo. When showFavorite is true, the
 * photo also gets a ring in the branded colour and the badge shows a heart instead of a star. A
 * null rating draws only the clipped photo.
 */
package com.norbetra.android.pas.base.view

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

import com.norbetra.android.base.utils.Space
import com.norbetra.android.base.utils.formatRating
import com.norbetra.android.base.utils.toSp
import com.norbetra.android.infra.base.components.AvatarView
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.centerVerticalFix
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.utils.DayNightPreview

@Composable
fun DriverAvatar(
    url: String,
    rating: DriverAvatarRating?,
    modifier: Modifier = Modifier,
    alpha: Float = 1f,
) {
    // A null rating counts as not favourite, so it gets neither a ring nor a badge.
    val showBorder = rating?.showFavorite == true
    val borderWidth = 2.dp

    // The bottom padding sits outside the caller's modifier, so it adds to the caller's size: with
    // size(56.dp) the component is 58dp tall.
    Box(modifier = Modifier
        .padding(bottom = borderWidth)
        .then(modifier)) {

        // The border takes no space, but the 4dp padding insets the photo, so a 56dp avatar shows
        // a 48dp image inside the ring.
        val showBorderModifier = if (showBorder) {
            Modifier
                .clip(CircleShape)
                .border(borderWidth, AppTheme.colors.brandedText, CircleShape)
                .padding(4.dp)
        } else {
            Modifier.clip(CircleShape)
        }

        Box(modifier = showBorderModifier) {
            AvatarView(
                url,
                modifier = Modifier.fillMaxSize(),
                alpha = alpha,
            )
        }

        // Box stacks its children, so the badge overlaps the bottom edge of the photo rather than
        // sitting below it.
        if (rating != null) {
            Row(
                modifier = Modifier
                    .shadow(borderWidth, RoundedCornerShape(50))
                    .clip(RoundedCornerShape(50))
                    .background(AppTheme.colors.surface8)
                    .padding(horizontal = 4.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A favourite gets a heart tinted with brandedText, matching the ring; otherwise a
                // coral star. It has no content description.
                Icon(
                    imageVector = if (rating.showFavorite) Icons.Rounded.Favorite else Icons.Rounded.Star,
                    null,
                    tint = if (rating.showFavorite) AppTheme.colors.brandedText else AppTheme.colors.coral,
                    modifier = Modifier.size(12.dp)
                )
                Space(2.dp)
                // The font size is derived from 12.dp so the text lines up with the 12dp icon.
                Text(
                    text = rating.rating.formatRating(),
                    style = AppTheme.typography.sizeUnspecified.medium().centerVerticalFix().copy(fontSize = 12.dp.toSp()),
                    color = AppTheme.colors.primaryText
                )
            }
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    // This preview uses a non-favourite rating, so it shows a star badge and no ring.
    PasTheme {
        DriverAvatar(
            url = "https://photo.example",
            rating = DriverAvatarRating("4.788".toBigDecimal(), false),
            modifier = Modifier.size(56.dp)
        )
    }
}
