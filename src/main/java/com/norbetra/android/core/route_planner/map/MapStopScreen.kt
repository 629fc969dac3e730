/*
 * Shows a full-screen map with a picker overlay and a bottom sheet where the user confirms one
 * route stop. MapStopScreen stacks the map layer under a component layer. The bottom sheet's
 * measured height is turned into padding for the map, so map content stays above the sheet, and
 * that height is also reported to the caller. MapStopComponent renders from MapStopScreenState:
 * either a PointPicker for PickPoints, or disclaimers plus an editable address row for the other
 * place states, and then a confirm button. Every user action leaves as a MapStopScreenEvent
 * through onEvent, and InitMap is sent once when the screen enters composition.
 */
package com.norbetra.android.core.route_planner.map

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.norbetra.android.core.R
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.components.CenterMapButton
import com.norbetra.android.core.components.DisclaimerView
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.components.LtgButton
import com.norbetra.android.core.components.LtgButtonStyle
import com.norbetra.android.core.components.StaticBottomSheet
import com.norbetra.android.core.components.StyledFloatingButton
import com.norbetra.android.core.icons.LtgIcons
import com.norbetra.android.core.icons.LocationOff
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.core.map.pick.MapPickerContract
import com.norbetra.android.core.map.pick.MapPickerLayer
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.places.GuidedPlace
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.route_planner.RoutePlannerDefaults
import com.norbetra.android.core.route_planner.StopLabel
import com.norbetra.android.core.route_planner.StopLabelView
import com.norbetra.android.core.theme.AppTheme
import com.norbetra.android.core.utils.DayNightPreview
import com.norbetra.android.core.utils.TestTags
import com.norbetra.android.core.utils.formatAddressForAccessibility
import com.norbetra.android.core.utils.getString
import com.norbetra.android.core.utils.openUrl
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.core.utils.testTagId
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.open_api.generated.models.Position
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Fixed address place at 0,0 that the preview composables use as sample data.
 */
internal val previewPlace = AddressPlace(
    locationAndAddress = LocationAndAddress(
        latitude = 0.0,
        longitude = 0.0,
        address = "Example Street 1",
    ),
    createdForServiceType = OverviewServiceType.TAXI,
)

/**
 * Root screen. pickerTopPadding offsets only the picker layer. mapTopPadding reaches the map box
 * only after the sheet has been measured once, because the padding starts at zero on all sides.
 */
@Composable
fun MapStopScreen(
    data: MapStopScreenState,
    onEvent: (MapStopScreenEvent) -> Unit,
    onBottomPaddingChanged: (Int) -> Unit,
    pickerTopPadding: Dp = 0.dp,
    mapTopPadding: Dp = 0.dp,
) {
    // Converts the sheet's pixel height to Dp inside the launched block.
    val density = LocalDensity.current
    // Scope tied to this composition, so a pending padding update is cancelled when the screen
    // leaves.
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = Modifier.fillMaxSize()) {
        // Padding for the map box, kept across recompositions and rewritten each time the bottom
        // sheet changes size.
        val paddingState: MutableState<PaddingValues> = remember {
            mutableStateOf(PaddingValues())
        }

        // MAP
        Box(modifier = Modifier.fillMaxSize().padding(paddingState.value)) {
            // Map
            MapPickerLayer(
                modifier = Modifier.fillMaxSize().padding(top = pickerTopPadding),
                data = data.pickerState,
            )

            // Center map button (bottom -> end)
            CenterMapButton(
                Modifier.align(Alignment.BottomEnd),
                true,
                { onEvent(MapStopScreenEvent.OnCenteringClicked) },
            )
        }

        // COMPONENT
        Box(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .semantics { isTraversalGroup = true },
        ) {
            // Keeps the most recently launched padding update so that a newer size can cancel it
            // first.
            var job: MutableState<Job?> = remember { mutableStateOf(null) }

            // Back button. traversalIndex 0 against the sheet's 1 makes screen readers visit it
            // before the sheet inside this traversal group.
            StyledFloatingButton(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(16.dp)
                    .semantics { traversalIndex = 0f },
                onClick = { onEvent(MapStopScreenEvent.OnBack) },
            ) {}

            // The sheet's size drives the map padding, so the map stays fully visible above it.
            StaticBottomSheet(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .semantics { traversalIndex = 1f }
                    .onSizeChanged {
                        // Cancel before relaunching so that, of several quick size changes, only
                        // the latest one writes padding.
                        job.value?.cancel()
                        job.value = coroutineScope.launch {
                            with(density) {
                                // Example: a sheet 600 px tall at density 2.0 gives 300 dp plus 32
                                // dp, so 332 dp of bottom padding, with 16 dp on each side.
                                paddingState.value = PaddingValues(
                                    start = 16.dp,
                                    top = mapTopPadding,
                                    end = 16.dp,
                                    bottom = it.height.toDp() + 32.dp,
                                )
                                // The caller gets the raw pixel height, not the Dp padding with
                                // its 32 dp margin.
                                onBottomPaddingChanged(it.height)
                            }
                        }
                    },
            ) {
                MapStopComponent(
                    data = data,
                    onEvent = onEvent,
                )
            }
        }
    }
    // Keyed on Unit, so InitMap fires once per entry into composition and not on recomposition or
    // state changes.
    LaunchedEffect(key1 = Unit) {
        onEvent(MapStopScreenEvent.InitMap)
    }
}

/**
 * Sheet content. Title, then either the point picker or the status disclaimers with the stop row,
 * then the confirm button.
 */
@Composable
internal fun MapStopComponent(
    data: MapStopScreenState,
    onEvent: (MapStopScreenEvent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Marked as a heading so screen readers can jump to it.
        Text(
            modifier = Modifier.semantics { heading() },
            text = data.title.getString(),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.largeBolder,
        )

        // Copied to a local val so the `is` checks below can smart-cast it, which a property read
        // from the state interface would not allow.
        val placeState = data.placeState
        // Picking points replaces both the disclaimers and the address row; each selection goes
        // out as OnPointSelected.
        if (placeState is MapStopScreenState.PlaceState.PickPoints) {
            PointPicker(
                stopLabel = data.stopLabel,
                items = placeState.points,
                onSelectedItemChanged = { point ->
                    onEvent(MapStopScreenEvent.OnPointSelected(point))
                },
            )
        } else {
            // Both disclaimers sit in AnimatedVisibility, so a state change animates them in or
            // out instead of swapping them instantly.
            AnimatedVisibility(visible = placeState is MapStopScreenState.PlaceState.Unavailable) {
                NotAvailableWidget(data.availabilityUrl)
            }
            // A resolved place with available false shows the restricted notice. It does not
            // disable the confirm button.
            AnimatedVisibility(
                visible = placeState is MapStopScreenState.PlaceState.Resolved &&
                    placeState.available == false,
            ) {
                RestrictedWidget(data.availabilityUrl)
            }

            // The whole row is one clickable button that sends OnEdit. mergeDescendants makes its
            // children read as a single element.
            Row(
                modifier = Modifier
                    .background(
                        color = RoutePlannerDefaults.containerBackground,
                        shape = RoutePlannerDefaults.containerShape,
                    )
                    .clip(RoutePlannerDefaults.containerShape)
                    .semantics(mergeDescendants = true) {
                        role = Role.Button
                    }
                    .clickable {
                        onEvent(MapStopScreenEvent.OnEdit)
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label's own semantics are cleared, so only the address text is announced for
                // the row.
                StopLabelView(
                    modifier = Modifier.clearAndSetSemantics { },
                    stopLabel = data.stopLabel,
                )

                // A11y
                val text = placeState
                    .place
                    ?.takeIf { !data.loading }
                    ?.getTranslate()
                    .orEmpty()

                // The address text is empty while loading or when the state has no place. A null
                // from the formatter falls back to the plain text below.
                val addressForContentDescription: String? = formatAddressForAccessibility(text)

                // With blank text no description is set, so the placeholder is read as it is
                // drawn.
                val semanticsModifier: Modifier = if (text.isBlank()) {
                    Modifier
                } else {
                    Modifier.semantics(mergeDescendants = false) {
                        contentDescription = addressForContentDescription ?: text
                    }
                }

                // The loading string is passed as the placeholder.
                MultiStopText(
                    value = text,
                    placeholderValue = stringResource(R.string.loading),
                    modifier = Modifier.padding(end = 16.dp) then (semanticsModifier),
                )
            }
        }

        // Since && binds tighter than ||, PickPoints is enabled even while loading, Resolved only
        // when not loading, and Unavailable never. Example: Resolved with loading false and
        // available false still gives true.
        val enabled = placeState is MapStopScreenState.PlaceState.PickPoints ||
            placeState is MapStopScreenState.PlaceState.Resolved && !data.loading
        LtgButton(
            modifier = Modifier.testTagId(TestTags.Shared.CONFIRM_PLACE_BUTTON),
            text = data.actionText.getString(),
            style = LtgButtonStyle.Primary,
            enabled = enabled,
            onClick = {
                onEvent(MapStopScreenEvent.OnConfirm)
            },
        )
    }
}

/**
 * Disclaimer for restricted availability. Its link opens the given URL.
 */
@Composable
private fun RestrictedWidget(url: String) {
    val context = LocalContext.current
    DisclaimerView(
        title = stringResource(R.string.restricted_availability_title),
        body = stringResource(R.string.restricted_availability_subtitle),
        modifier = Modifier.fillMaxWidth(),
        link = stringResource(R.string.where_do_we_drive),
        onLinkClicked = { context.openUrl(url) },
    )
}

/**
 * Same shape as RestrictedWidget, plus a location-off icon, for a place that is not available at
 * all.
 */
@Composable
private fun NotAvailableWidget(url: String) {
    val context = LocalContext.current
    DisclaimerView(
        title = stringResource(R.string.not_available_widget_title),
        body = stringResource(R.string.not_available_widget_subtitle),
        modifier = Modifier.fillMaxWidth(),
        link = stringResource(R.string.where_do_we_drive),
        onLinkClicked = { context.openUrl(url) },
        icon = IconSource.Vector(LtgIcons.LocationOff),
    )
}

/**
 * Takes the first value of the pair that splitAddress returns for the place's address.
 */
private fun Place.getTranslate(): String = splitAddress(locationAndAddress.address).first

/**
 * Preview of an unavailable place while loading. The row shows the loading placeholder and the
 * button is disabled.
 */
@DayNightPreview
@Composable
private fun PreviewUnavailablePickup() {
    AppTheme {
        MapStopScreen(
            previewData(
                titleText = "Confirm destination address",
                actionTextValue = "Confirm destination address",
                label = StopLabel.Text("A"),
                placeStateValue = MapStopScreenState.PlaceState.Unavailable(previewPlace),
                loadingValue = true,
            ),
            {},
            {},
        )
    }
}

/**
 * Preview of a resolved place while loading. The text is hidden and the button is disabled until
 * loading ends.
 */
@DayNightPreview
@Composable
private fun PreviewLoadingStop() {
    AppTheme {
        MapStopScreen(
            previewData(
                titleText = "Confirm destination address",
                actionTextValue = "Confirm destination address",
                label = StopLabel.Text("A"),
                placeStateValue = MapStopScreenState.PlaceState.Resolved(previewPlace, true),
                loadingValue = true,
            ),
            {},
            {},
        )
    }
}

/**
 * Preview of a resolved, available place with loading false, so the address shows and the button
 * is enabled.
 */
@DayNightPreview
@Composable
private fun Preview() {
    AppTheme {
        MapStopScreen(
            previewData(
                titleText = "Confirm destination address",
                actionTextValue = "Confirm destination address",
                label = StopLabel.Text("A"),
                placeStateValue = MapStopScreenState.PlaceState.Resolved(previewPlace, true),
            ),
            {},
            {},
        )
    }
}

/**
 * Same as the plain preview, but the resolved place is a GuidedPlace instead of an AddressPlace.
 */
@DayNightPreview
@Composable
private fun PreviewNamedPlace() {
    AppTheme {
        MapStopScreen(
            previewData(
                titleText = "Confirm destination address",
                actionTextValue = "Confirm destination address",
                label = StopLabel.Text("A"),
                placeStateValue = MapStopScreenState.PlaceState.Resolved(
                    place = GuidedPlace(
                        locationAndAddress = LocationAndAddress(0.0, 0.0, "Example Street 1"),
                        createdForServiceType = OverviewServiceType.TAXI,
                        id = "id",
                        pointsInGuidedArea = emptyList(),
                        kinds = emptyList(),
                    ),
                    available = true,
                ),
            ),
            {},
            {},
        )
    }
}

/**
 * Interactive picker preview. Selecting a point updates local state, which rebuilds the point
 * list.
 */
@DayNightPreview
@Composable
private fun PreviewGuidedPlaces() {
    // Remembered so the selection survives the recomposition that it triggers.
    var selectedId by remember { mutableStateOf("1") }
    AppTheme {
        MapStopScreen(
            previewData(
                titleText = "Confirm destination address",
                actionTextValue = "Confirm destination address",
                label = StopLabel.Text("D"),
                placeStateValue = pickPointsPreview(selectedId),
            ),
            { event ->
                if (event is MapStopScreenEvent.OnPointSelected) {
                    // Only OnPointSelected is handled; every other event is ignored in this
                    // preview.
                    selectedId = event.point.id
                }
            },
            {},
        )
    }
}

/**
 * Builds ten items with ids "0" to "9". Only the item whose id equals selectedId is marked
 * selected, so an unknown id selects none. Even indices get walking instructions and odd ones
 * null.
 */
private fun pickPointsPreview(selectedId: String) = MapStopScreenState.PlaceState.PickPoints(
    place = GuidedPlace(
        locationAndAddress = LocationAndAddress(
            latitude = 0.0,
            longitude = 0.0,
            address = "Example Street 1",
        ),
        createdForServiceType = OverviewServiceType.TAXI,
        id = "id",
        pointsInGuidedArea = emptyList(),
        kinds = emptyList(),
    ),
    points = (0..9).map { index ->
        PointPickerItem(
            id = index.toString(),
            selected = index.toString() == selectedId,
            name = "Item $index",
            position = Position(lat = 4.5, lon = 6.7, placeName = "Sample Person"),
            walkingInstructions = if (index % 2 == 0) "Instructions $index" else null,
        )
    },
)

/**
 * Builds screen state as an anonymous object, so previews need no real state holder. loadingValue
 * defaults to false.
 */
internal fun previewData(
    titleText: String,
    actionTextValue: String,
    label: StopLabel,
    placeStateValue: MapStopScreenState.PlaceState,
    loadingValue: Boolean = false,
): MapStopScreenState = object : MapStopScreenState {
    override val title: StringHolder = titleText.asStringHolder()
    override val actionText: StringHolder = actionTextValue.asStringHolder()
    override val stopLabel: StopLabel = label
    // Empty, so the disclaimer links in previews carry no address.
    override val availabilityUrl: String = ""
    override val loading: Boolean = loadingValue
    override val placeState: MapStopScreenState.PlaceState = placeStateValue
    // A fixed text marker in the Idle animation state, shared by every preview.
    override val pickerState = MapPickerContract.MapPickerState(
        type = MapPickerContract.Type.Text("A"),
        animation = MapPickerContract.AnimationState.Idle,
    )
}
