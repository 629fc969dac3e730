/*
 * Renders a depot pickup card with a heading, the pickup code split into one pill per character,
 * and the pickup deadline. Below a divider it shows the location with a tap-to-navigate row, the
 * opening hours, optional extra info and an optional photo that opens in a dialog.
 * DepotDeliveryCard reads the fields of one DepotDeliveryData and passes them to the private
 * helpers CodeRow, InfoRow and NavigateRow. Its only state is the remembered photo dialog URL,
 * which lives inside the card.
 */
package com.nornera.app.norbetra.passenger.rides.detail.views

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Directions
import androidx.compose.material3.HorizontalDivider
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.nornera.app.norbetra.passenger.R
import com.norbetra.android.base.components.PhotoDialog
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.PositionForNavigation
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.noRippleClickable
import com.norbetra.android.core.utils.startNavigationIntent
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.pas.rides.detail.views.NativeRideDetailScreenData

@Composable
internal fun DepotDeliveryCard(data: NativeRideDetailScreenData.DepotDeliveryData) {
    // Modifier order matters here. The first padding is an outer 16dp side margin outside the
    // rounded background, and the second adds 16dp of inner space inside it.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .background(AppTheme.colors.fillNeutralLightest, RoundedCornerShape(16.dp))
            .padding(16.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.depot_box_waiting_for_pickup),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.largeBolder,
            )
            Space(16.dp)
            Text(
                text = stringResource(R.string.depot_box_pickup_code).uppercase(),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.xSmall,
            )
            Space(8.dp)
            CodeRow(data.pickupCode)
            Space(16.dp)
            Text(
                text = stringResource(R.string.depot_box_pickup_until).uppercase(),
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.xSmall,
            )
            Space(8.dp)
            // expiresAt is shown exactly as given, and no date formatting happens here.
            Text(
                text = data.expiresAt,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.normalBolder,
            )
        }
        Space(16.dp)
        HorizontalDivider(
            thickness = 1.dp,
            color = AppTheme.colors.strokeNeutralLighter
        )
        Space(16.dp)
        InfoRow(
            label = stringResource(R.string.depot_box_pickup_location),
            value = data.position.placeName,
        )
        Space(8.dp)
        NavigateRow(position = data.position)
        Space(16.dp)
        InfoRow(
            label = stringResource(R.string.depot_box_opening_hours),
            value = data.openingHours,
        )
        // When description is null, both the spacer and the row are skipped, so the card leaves no
        // empty gap.
        data.description?.let {
            Space(16.dp)
            InfoRow(label = stringResource(R.string.depot_box_more_info), value = it)
        }
        // The remembered dialog state sits inside this let, so it only exists while a photo URL is
        // present. With a null URL neither the thumbnail nor the dialog is composed.
        data.photoUrl?.let { photoUrl ->
            var photoDialogUrl by remember { mutableStateOf<String?>(null) }
            photoDialogUrl?.let { url ->
                PhotoDialog(photoUrl = url, onClose = { photoDialogUrl = null })
            }
            // The top padding comes before clickable, so the 16dp gap above the image is not part
            // of the tap area. The image fills the width at a fixed 120dp height.
            SmartIconView(
                source = IconSource.Url(photoUrl, false, null),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .clickable { photoDialogUrl = photoUrl }
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppTheme.colors.fillNeutralLightest)
                    .fillMaxWidth()
                    .height(120.dp),
            )
        }
    }
}

/** One character per pill, spaced 4dp, top aligned. */
@Composable
private fun CodeRow(code: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Each character of the code becomes its own pill, whether or not it is a digit. For
        // example, "123456" yields six pills 4dp apart, and an empty code draws an empty row.
        code.forEach { digit ->
            Box(
                modifier = Modifier
                    .background(AppTheme.colors.bg1dp, RoundedCornerShape(8.dp))
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    text = digit.toString(),
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.xLargeBolder,
                )
            }
        }
    }
}

/**
 * Draws a secondary-coloured label above a primary-coloured value with 2dp between them, and shows
 * the value as given.
 */
@Composable
private fun InfoRow(label: String, value: String) {
    Column {
        Text(
            text = label,
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.xSmallBolder,
        )
        Space(2.dp)
        Text(
            text = value,
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.normalBolder,
        )
    }
}

@Composable
private fun NavigateRow(position: Position) {
    // The context is captured during composition because CompositionLocal values can't be read
    // inside the non-composable click lambda.
    val context = LocalContext.current
    Row(
        modifier = Modifier.noRippleClickable {
            startNavigationIntent(
                PositionForNavigation(
                    lat = position.lat,
                    lng = position.lon,
                    address = position.placeName,
                ),
                context,
            )
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Rounded.Directions,
            contentDescription = null,
            tint = AppTheme.colors.iconBrand,
        )
        Space(4.dp)
        Text(
            text = stringResource(R.string.depot_box_navigate),
            color = AppTheme.colors.textBrand,
            style = AppTheme.typography.normalBolder,
        )
    }
}

@DayNightPreview
@Composable
private fun DepotBoxCardPreview() {
    // The card reads AppTheme colors and typography, so the preview wraps it in AppTheme. photoUrl
    // is null here, so the photo section does not appear, while the description makes the
    // more-info row show.
    AppTheme {
        DepotDeliveryCard(
            data = NativeRideDetailScreenData.DepotDeliveryData(
                pickupCode = "123456",
                expiresAt = "Oct 17, 12:00",
                openingHours = "Mon-Sat, 9 AM to 8 PM",
                description = "Package room, office 9.16",
                photoUrl = null,
                position = Position(
                    lat = 0.0,
                    lon = 0.0,
                    placeName = "Example Street 1",
                ),
            ),
        )
    }
}
