/*
 * Renders one driver row: an avatar, the name, an optional rating and car line, and then optional
 * contact and favorite buttons. Everything shown comes from DriverData, and user actions leave
 * only through the two callbacks. The row keeps no state of its own. For the favorite icon to
 * change, the caller must pass the new flag back in data, as the preview does.
 */
package com.norbetra.android.pas.rides.detail.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.components.FavoriteIconAnimated
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.icons.ChatAndPhone
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

/**
 * Each optional piece appears only when its value is non-null, so a driver with only a name and
 * icon shows just the avatar and name.
 */
@Composable
internal fun DriverRow(
    data: DriverData,
    onToggleFavorite: (Boolean, String) -> Unit,
    onContactClick: (() -> Unit)? = null,
) {
    Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {


        // weight(1f) gives this inner row all the width the trailing buttons leave, so long names
        // or car text shrink here instead of pushing the buttons off. mergeDescendants makes
        // accessibility read the avatar, name, rating and car as one node.
        Row(modifier = Modifier
            .weight(1f)
            .semantics(mergeDescendants = true) {}
            , verticalAlignment = Alignment.CenterVertically) {
            SmartIconView(
                source = data.icon,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(24.dp),
                tint = AppTheme.colors.iconTertiary,
                contentScale = ContentScale.Crop,
            )
            Space(16.dp)
            Column(modifier = Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = data.name,
                        style = AppTheme.typography.small,
                        color = AppTheme.colors.textPrimary,
                    )
                    // The star has no content description because the rating text beside it
                    // carries the spoken description.
                    data.rating?.let {
                        Space(4.dp)
                        Icon(
                            imageVector = Icons.Rounded.Star,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp),
                            tint = AppTheme.colors.fillAccentOrange,
                        )
                        Space(2.dp)
                        // The spoken text is built from the rating string, so a rating of "5.0" is
                        // formatted into the accessibility_rating resource.
                        val ratingDescription = stringResource(R.string.accessibility_rating, it)
                        Text(
                            text = it,
                            modifier = Modifier.semantics {
                                contentDescription = ratingDescription
                            },
                            style = AppTheme.typography.smallBolder,
                            color = AppTheme.colors.textPrimary,
                        )
                    }
                }
                Space(2.dp)
                // When car is null, only the 2dp spacer remains under the name.
                data.car?.let {
                    Text(
                        text = it,
                        style = AppTheme.typography.small,
                        color = AppTheme.colors.textSecondary,
                    )
                }
            }
        }
        // Both the callback and contactData must be non-null, so a null in either hides the button
        // and its spacer.
        if (onContactClick != null && data.contactData != null) {
            Space(16.dp)
            // Modifier order matters here: clip comes before background so the fill is circular,
            // and clickable comes before padding so the whole 44dp circle (12 + 20 + 12) responds
            // to taps, not just the 20dp icon.
            Icon(
                modifier = Modifier
                    .clip(shape = CircleShape)
                    .background(AppTheme.colors.fillBrandInverted)
                    .clickable(onClick = onContactClick)
                    .padding(12.dp)
                    .size(20.dp),
                painter = rememberVectorPainter(LtgIcons.ChatAndPhone),
                contentDescription = stringResource(R.string.ride_detail_contact_driver_title),
                tint = AppTheme.colors.fillBrand,

                )
        }
        // The click reports the negated flag, so a current favorite of true calls
        // onToggleFavorite(false, driverId). The description names the action a tap performs, not
        // the current state.
        data.favorite?.let {
            Space(16.dp)
            FavoriteIconAnimated(
                it,
                true,
                contentDescription = stringResource(if (it) R.string.favorite_driver_remove_action else R.string.favorite_driver_add_action)
            ) { onToggleFavorite(!it, data.driverId) }
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    // The preview holds the flag in remembered state and writes the callback's value back, so
    // tapping flips the icon.
    var fav by remember { mutableStateOf(true) }
    AppTheme {
        DriverRow(
            data = DriverData(
                driverId = "driverId",
                icon = IconSource.Url("", false),
                name = "Alex Driver",
                car = "Mercedes-Benz E-Class 2018",
                favorite = fav,
                rating = "5.0"
            ),
            onToggleFavorite = { f, _ -> fav = f },
        )
    }
}
