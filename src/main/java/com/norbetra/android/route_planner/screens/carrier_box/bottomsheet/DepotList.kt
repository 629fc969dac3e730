/*
 * Bottom-sheet content that lets the user pick a depot: a drag handle, a title, a search row and a
 * lazy list of depots. The composable is stateless. The caller supplies the current position and
 * the depot list, and user actions go back out through onEvent: tapping the search row sends
 * OnSearchPlaceClicked, and tapping a depot row sends OnDepotSelected with that depot. A null list
 * is the loading state and shows three shimmer placeholder rows instead of DepotRow items. Two
 * previews render the loaded and loading states from a shared template depot.
 */
package com.norbetra.android.route_planner.screens.carrier_box.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.BottomSheetHandler
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.Coordinates
import com.norbetra.android.open_api.generated.models.Depot
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.open_api.stable.ThemedIcon
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreenEvent
import com.valentinilk.shimmer.shimmer

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * A null list means loading, while an empty list renders no rows and no empty-state message.
 * Callers must pass null, not an empty list, to get the placeholders.
 */
@Composable
internal fun DepotList(
    position: Position?,
    list: ImmutableList<Depot>?,
    onEvent: (DepotScreenEvent) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            BottomSheetHandler()
        }

        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.depot_list_title),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.largeBolder,
            )

            Space(16.dp)

            // The background already has rounded corners, and the clip keeps the clickable ripple
            // inside those corners. Because clickable comes before padding, the whole padded row
            // is the touch target.
            Row(
                modifier = Modifier
                    .background(AppTheme.colors.fillNeutralLightest, shape = RoundedCornerShape(8.dp))
                    .clip(shape = RoundedCornerShape(8.dp))
                    .clickable { onEvent(DepotScreenEvent.OnSearchPlaceClicked) }
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_pin),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.fillBrand,
                )

                Space(16.dp)

                // When position is null, the safe call yields null and the localized search prompt
                // is shown instead of a place name.
                Text(
                    text = position?.placeName ?: stringResource(id = R.string.search_around_address),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.normal,
                )
            }
        }

        Space(8.dp)

        LazyColumn {
            if (list == null) {
                // Placeholder rows while the depots are loading
                items(3) {
                    ShimmerRow()
                }
            } else {
                // Rows are built by index with no key, so Compose tracks them by position. Each
                // onClick lambda captures its own depot, so the selection event carries the depot
                // that was tapped.
                items(list.size) { idx ->
                    list[idx].let { depot ->
                        DepotRow(depot = depot, onClick = { onEvent(DepotScreenEvent.OnDepotSelected(depot)) })
                    }
                }
            }
        }
    }
}

@Composable
internal fun DepotRow(depot: Depot, onClick: () -> Unit) {
    // Clickable sits before padding, so the padded area is also tappable. The 28dp start and 16dp
    // end padding match ShimmerRow, so the placeholders line up with the real rows.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(start = 28.dp, end = 16.dp, top = 8.dp, bottom = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A fixed 24dp width with FillWidth scales the icon to that width and lets its height
        // follow the image's aspect ratio.
        SmartIconView(
            source = IconSource.ThemedUrl(depot.icon),
            modifier = Modifier.width(24.dp),
            contentScale = ContentScale.FillWidth
        )

        Space(16.dp)

        Column {
            Text(
                text = depot.name,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.normal,
            )

            Text(
                text = depot.address,
                color = AppTheme.colors.textSecondary,
                style = AppTheme.typography.small,
            )
        }
    }
}

@Composable
internal fun ShimmerRow() {
    // The colour is read once from the theme and reused for the circle and both bars.
    val fillColor = AppTheme.colors.strokeNeutralLighter
    // Applying shimmer to the whole row animates all placeholder shapes together.
    Row(
        modifier = Modifier
            .padding(start = 28.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
            .shimmer(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The row aligns its children to the top, so this circle opts into vertical centring on
        // its own.
        Spacer(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterVertically)
                .background(fillColor, shape = CircleShape)
        )

        Space(16.dp)

        // The weight gives the column the width left after the circle and spacer. The fractional
        // widths are taken of that remaining width: for example, 300dp leaves bars of 240dp and
        // 180dp.
        Column(modifier = Modifier.weight(1f)) {
            Spacer(
                modifier = Modifier
                    .height(14.dp)
                    .fillMaxWidth(0.8f)
                    .background(fillColor, shape = RoundedCornerShape(8.dp))
            )

            Space(8.dp)

            Spacer(
                modifier = Modifier
                    .height(12.dp)
                    .fillMaxWidth(0.6f)
                    .background(fillColor, shape = RoundedCornerShape(8.dp))
            )
        }
    }
}

@DayNightPreview
@Composable
private fun ContentPreview() {
    AppTheme {
        DepotList(
            position = Position(
                lat = 0.0,
                lon = 0.0,
                placeName = "Example Street 1",
            ),
            list = (0..3).map {
                defaultItem.copy(
                    name = "Alzabox $it",
                    id = "Some identifier $it"
                )
            }.toImmutableList(),
            onEvent = {}
        )
    }
}

@DayNightPreview
@Composable
private fun LoadingPreview() {
    AppTheme {
        // With both arguments null, the preview shows the search prompt text and three shimmer
        // rows.
        DepotList(
            position = null,
            list = null,
            onEvent = {},
        )
    }
}

/**
 * Template depot used only by the previews. copy overrides name and id for each previewed row.
 */
private val defaultItem = Depot(
    address = "Národní 24, 110 00 Praha 1",
    coordinates = Coordinates(
        lat = 0.0,
        lon = 0.0
    ),
    description = "",
    icon = ThemedIcon(
        darkUrl = "https://icons.example/android/alzabox-dark.png",
        lightUrl = "https://icons.example/android/alzabox-light.png",
    ),
    id = "id",
    name = "P1 - OC Quadrio (přízemí)",
    openingHours = "",
    photos = emptyList()
)
