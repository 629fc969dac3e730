/*
 * Renders the bottom-sheet body for one selected depot: its name, address, opening hours, first
 * photo (tap to enlarge) and description, with a close button and a sticky button overlaid on top.
 * User actions leave only through onEvent. Closing the sheet sends OnSelectedDepotClosed, picking
 * a dimension sends OnDimensionConfirmed with the depot id, and dismissing the dimensions dialog
 * sends OnReservationDialogClosed. The sheet's offset and fullscreen height come in as State
 * objects so the sticky button can recompute its position while the sheet is dragged. Two previews
 * render the detail with sample data.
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norbetra.android.core.components.BottomSheetHandler
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.base.components.PhotoDialog
import com.norbetra.android.core.components.SmartIconView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.Space
import com.norbetra.android.open_api.generated.models.AlzaBoxReservableDimension
import com.norbetra.android.open_api.generated.models.Coordinates
import com.norbetra.android.open_api.generated.models.Depot
import com.norbetra.android.open_api.stable.ThemedIcon
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.screens.carrier_box.DepotScreenEvent

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Sample depot fed to both previews below; none of the screen's logic depends on its values.
 */
private val defaultItem = Depot(
    address = "Národní 24, 110 00 Praha 1",
    coordinates = Coordinates(lat = 0.0, lon = 0.0),
    description = "AlzaBox se nachází v prvním podzemním podlaží u výjezdu z parkoviště OD Kotva.",
    icon = ThemedIcon(
        darkUrl = "https://icons.example/android/alzabox-dark.png",
        lightUrl = "https://icons.example/android/alzabox-light.png",
    ),
    id = "id",
    name = "P1 - OC Quadrio (přízemí)",
    openingHours = "Po zavřeno, Út-Pá 10-20, So-Ne 11-19",
    photos = listOf(
        "https://cdn.alza.cz/Foto/ImgGalery/boxes/AB037%20Praha%208%20-%20St%C5%99elni%C4%8Dn%C3%A1%20(Kaufland)%20840x430_px%20(1).jpg"
    ),
)

/**
 * The sheet offset and fullscreen height are passed as State and read only inside StickyButton's
 * derivedStateOf, so dragging the sheet does not make this function itself read them. dimensions
 * and isLoading go to the dialog unchanged.
 */
@Composable
internal fun DepotDetail(
    depot: Depot,
    dimensions: ImmutableList<AlzaBoxReservableDimension>,
    isLoading: Boolean,
    onEvent: (DepotScreenEvent) -> Unit,
    sheetOffset: State<Float>,
    sheetFullscreenHeight: State<Int>,
) {
    // rememberSaveable keeps the dialog open across recreation. Only onDismiss resets the flag;
    // selecting a dimension sends the event but leaves the flag unchanged.
    var showDialog by rememberSaveable { mutableStateOf(false) }

    // Outer Box lets the close button and the sticky button draw over the content column instead
    // of taking space in it.
    Box {
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                contentAlignment = Alignment.Center,
            ) {
                BottomSheetHandler()
            }
            Column {
                // The end padding leaves room for the close button, which sits over the top-end
                // corner of this area.
                Text(
                    text = depot.name,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.xxLargeBolder,
                    modifier = Modifier.padding(end = 32.dp),
                )
                Space(height = 4.dp)
                Text(
                    text = depot.address,
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.normal,
                )
            }

            Space(height = 16.dp)

            // Opening hours are shown as one preformatted string in a tinted rounded chip; nothing
            // here parses them.
            Row(
                modifier = Modifier
                    .background(
                        color = AppTheme.colors.fillNeutralLightest,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    modifier = Modifier.size(20.dp),
                    painter = rememberVectorPainter(Icons.Rounded.Schedule),
                    tint = AppTheme.colors.fillBrand,
                    contentDescription = null,
                )
                Text(
                    text = depot.openingHours,
                    color = AppTheme.colors.fillBrand,
                    style = AppTheme.typography.normal,
                )
            }

            Space(height = 16.dp)

            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Uses plain remember, unlike showDialog, so an open photo dialog is not restored
                // after recreation. A non-null value shows PhotoDialog, and onClose sets it back
                // to null.
                var selectedPhoto by remember { mutableStateOf<String?>(null) }

                selectedPhoto?.let {
                    PhotoDialog(
                        photoUrl = it,
                        onClose = { selectedPhoto = null })
                }

                // Only the first photo is used. If the photo list is empty, firstOrNull gives
                // null: a tap leaves selectedPhoto null, so no dialog opens, and the icon source
                // gets a null URL.
                SmartIconView(
                    modifier = Modifier
                        .clickable { selectedPhoto = depot.photos.firstOrNull() }
                        .clip(RoundedCornerShape(8.dp))
                        .background(AppTheme.colors.fillNeutralLightest)
                        .size(100.dp),
                    source = IconSource.Url(depot.photos.firstOrNull(), false, null),
                )

                Text(
                    text = depot.description,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.normal,
                )
            }

            // Weighted spacer takes up any leftover vertical space in the column below the
            // description.
            Spacer(Modifier.weight(1f).fillMaxWidth())
        }

        // Close button
        IconButton(
            modifier = Modifier
                .align(Alignment.TopEnd),
            onClick = {
                onEvent(DepotScreenEvent.OnSelectedDepotClosed)
            },
            content = {
                Icon(
                    imageVector = Icons.Rounded.Close,
                    contentDescription = null,
                    tint = AppTheme.colors.fillBrand,
                )
            }
        )
        // "Select size" button
        StickyButton(
            fullscreenHeight = sheetFullscreenHeight,
            sheetOffset = sheetOffset,
            onClick = {
                showDialog = true
            }
        )
    }

    // Dimensions selection dialog
    if (showDialog) {
        // Each confirmed dimension is paired with this depot's id. On dismiss the event is sent
        // before the local flag hides the dialog.
        DepotDimensionsDialog(
            data = dimensions,
            loading = isLoading,
            onDimensionSelected = { selectedDimension ->
                onEvent(
                    DepotScreenEvent.OnDimensionConfirmed(
                        depotId = depot.id,
                        selectedDimension
                    )
                )
            },
            onDismiss = {
                onEvent(DepotScreenEvent.OnReservationDialogClosed)
                showDialog = false
            }
        )
    }
}

/**
 * Places a gradient-topped button so that its bottom edge lands at fullscreenHeight − sheetOffset
 * pixels from the top of the sheet content. For example, with a fullscreen height of 2000 px, an
 * offset of 800 px and a button 200 px tall, the offset is 1000 px. At density 2.5 that is 400 dp,
 * so the button spans 1000–1200 px.
 */
@Composable
private fun StickyButton(
    fullscreenHeight: State<Int>,
    sheetOffset: State<Float>,
    onClick: () -> Unit,
) {
    // Starts at 0, so on the first frame the button sits one button-height too low. The value is
    // corrected once onGloballyPositioned reports the measured height.
    var buttonHeight by remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    // Keeps the button pinned to the bottom edge of the visible sheet area
    val offsetDp by remember {
        // Recomputed whenever fullscreenHeight, sheetOffset or buttonHeight changes. All three are
        // in pixels, and the result is converted to dp once.
        derivedStateOf {
            with(density) {
                (fullscreenHeight.value - sheetOffset.value - buttonHeight).toDp()
            }
        }
    }

    // offset only moves where the column is placed, not its measured size. The height written back
    // by onGloballyPositioned therefore does not change when the offset changes, and the offset
    // and height settle instead of feeding each other.
    Column(modifier = Modifier
        .fillMaxWidth()
        .offset(y = offsetDp)
        .onGloballyPositioned { layoutCoordinates ->
            buttonHeight = layoutCoordinates.size.height
        }) {

        // Gradient
        Spacer(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            AppTheme.colors.bg1dp,
                        ),
                    )
                )
        )

        // Button
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .background(AppTheme.colors.bg1dp)
                .padding(16.dp),
        ) {
            // The label comes from a string resource. onClick only sets showDialog in DepotDetail;
            // no event is sent until a dimension is chosen or the dialog is dismissed.
            LtgButton(
                modifier = Modifier.align(Alignment.BottomCenter),
                text = stringResource(R.string.continue_to_select_size),
                style = LtgButtonStyle.Primary,
                onClick = onClick
            )
        }
    }
}

/**
 * With fullscreen height 0 and offset 1000, the derived offset is −1000 − buttonHeight pixels, so
 * the sticky button is placed above the top of the content.
 */
@DayNightPreview
@Composable
private fun DetailPreview() = AppTheme {
    DepotDetail(
        depot = defaultItem,
        dimensions = persistentListOf(),
        isLoading = false,
        onEvent = {},
        sheetOffset = remember { mutableStateOf(1000f) },
        sheetFullscreenHeight = remember { mutableIntStateOf(0) },
    )
}

/**
 * Passes the same arguments as DetailPreview. selectedPhoto starts null, so the photo dialog
 * appears only after the photo is tapped.
 */
@DayNightPreview
@Composable
private fun PhotoDialogPreview() = AppTheme {
    DepotDetail(
        depot = defaultItem,
        dimensions = persistentListOf(),
        isLoading = false,
        onEvent = {},
        sheetOffset = remember { mutableStateOf(1000f) },
        sheetFullscreenHeight = remember { mutableIntStateOf(0) },
    )
}
