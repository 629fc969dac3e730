/*
 * Renders the pickup address as a rounded, elevated card showing the place's short name. When the
 * address's availability is arranged, the row is a clickable button that shows a chevron and hands
 * the place to onClick. Otherwise the row cannot be tapped and ends with a spacer instead. A
 * sample address feeds a day/night preview.
 */
package com.norbetra.android.pas.feature.order.firstscreen.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.formatAddressForAccessibility
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import com.norbetra.android.route_planner.availability.AddressInfo

@Composable
fun AddressInfoWidget(
    modifier: Modifier = Modifier,
    address: AddressInfo,
    onClick: (Place) -> Unit
) {
    val placeName = address.place.shortName()
    // If the accessibility formatter returns null, the screen reader falls back to the plain short
    // name.
    val accessibilityName = formatAddressForAccessibility(placeName) ?: placeName
    // The spoken label is the localized pickup word, a colon and the name, so it says what the
    // address is for as well as what it is.
    val accessibilityLabel = stringResource(R.string.common_taxi_pickup) + ": " + accessibilityName
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = AppTheme.colors.fillLight,
        shadowElevation = AppTheme.dimens.elevation,
    ) {
        Row(
            modifier = Modifier
                .clickable(
                    enabled = address.isAvailabilityArranged,
                    role = Role.Button,
                    onClick = remember(onClick, address) { { onClick(address.place) } }
                )
                .testTagId(TestTags.FirstScreen.PICKUP_ADDRESS)
                .semantics(mergeDescendants = true) {
                    contentDescription = accessibilityLabel
                }
                .padding(start = 12.dp, top = 8.dp, bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = address.place.shortName(),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.normal,
            )

            // This uses the same flag as the clickable's enabled, so the chevron appears only when
            // a tap does something.
            if (address.isAvailabilityArranged) {
                Icon(
                    imageVector = Icons.Rounded.ChevronRight,
                    tint = AppTheme.colors.iconTertiary,
                    contentDescription = null
                )
            } else {
                // The spacer keeps a 12dp right inset, matching the start padding, when there is
                // no chevron.
                Space(12.dp)
            }
        }
    }
}

/**
 * This is a fixed sample address with FULL availability, used only by the preview below.
 */
val previewAddressPlace = AddressInfo(
    place = AddressPlace(
        locationAndAddress = LocationAndAddress(
            latitude = 50.0,
            longitude = 16.0,
            address = "Schengenska, Praha 6, 161 00, Hlavni mesto Praha"
        ),
        createdForServiceType = OverviewServiceType.TAXI
    ),
    availability = RegionInfoAvailability.FULL
)

@DayNightPreview
@Composable
private fun AddressInfoWidgetPreview() {
    AppTheme {
        AddressInfoWidget(
            address = previewAddressPlace,
            onClick = {}
        )
    }
}
