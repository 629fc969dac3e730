/*
 * Shows one driver's row on the ride detail screen: a round avatar, the name with an optional star
 * rating, an optional car line and an optional favorite toggle. The row keeps no state of its own.
 * A favorite tap is sent as a FavoriteChangedEvent, and the icon only changes once the caller
 * passes in new DriverData. The preview does this with a local flag.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.passenger.rides.detail.RideDetailScreenContract
import com.norbetra.android.core.components.FavoriteIconAnimated
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space

@Composable
internal fun DriverRow(data: DriverData, onToggleFavorite: (RideDetailScreenContract.FavoriteChangedEvent) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SmartIconView(
            icon = data.icon,
            modifier = Modifier
                .clip(CircleShape)
                .size(24.dp),
            tint = AppTheme.colors.iconTertiary
        )
        Space(16.dp)
        // weight(1F) gives this column all the width left after the avatar and the favorite icon,
        // so the favorite icon stays at the row's end.
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = data.name,
                    style = AppTheme.typography.small,
                    color = AppTheme.colors.textPrimary
                )
                // When rating is null, the spacers, star and number are all left out and the name
                // stands alone.
                data.rating?.let {
                    Space(4.dp)
                    Icon(
                        Icons.Rounded.Star,
                        "",
                        Modifier.size(16.dp),
                        tint = AppTheme.colors.fillAccentOrange
                    )
                    Space(2.dp)
                    Text(
                        text = it,
                        style = AppTheme.typography.smallBolder,
                        color = AppTheme.colors.textPrimary
                    )
                }
            }
            // When car is null, no second line is drawn and the column holds only the name row.
            data.car?.let {
                Text(text = it, style = AppTheme.typography.small, color = AppTheme.colors.textSecondary)
            }
        }
        // When favorite is null, no toggle is shown, so the row cannot send favorite events.
        data.favorite?.let {
            // The event carries the requested state, not the current one. For example, favorite =
            // true sends favorite = false together with this driverId.
            FavoriteIconAnimated(isFavorite = it, enabled = true, onToggleFavorite = {
                onToggleFavorite(RideDetailScreenContract.FavoriteChangedEvent(favorite = !it, driverId = data.driverId))
            })
        }
    }
}

@DayNightPreview
@Composable
private fun Preview() {
    // Local state stands in for the caller, so each toggle recomposes the row with the flipped
    // value.
    var isFavorite by remember { mutableStateOf(true) }
    AppTheme {
        val data = DriverData(
            driverId = "driverId",
            icon = IconSource.Url("", false),
            name = "Jane Doe",
            car = "Mercedes-Benz E-Class 2018",
            favorite = isFavorite,
            rating = "5.0"
        )
        // The callback ignores the event's fields and just inverts the flag, which matches the
        // inverted value the event carries.
        DriverRow(data) {
            isFavorite = !isFavorite
        }
    }
}
