/*
 * Shows a full-screen map for choosing one stop. It has a back button, a map picker layer with a
 * centering button, and a bottom sheet whose measured height is applied to the map as bottom
 * padding after a short debounce. The screen only reads MapStopScreenState and reports every user
 * action as a MapStopScreenEvent through onEvent. The sheet body switches between a list of
 * pickable points and an address row with an optional unavailability banner. The enabled state of
 * the confirm button comes from the place state together with the loading flag, and the previews
 * build their state as an anonymous MapStopScreenState.
 */
package com.norbetra.android.pas.base.route_planner.map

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.common.util.StringHolder
import com.nornera.app.norbetra.common.util.asStringHolder
import com.norbetra.android.base.utils.getString
import com.norbetra.android.basepas.R
import com.norbetra.android.basepas.utils.splitAddress
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StaticBottomSheet
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.components.StyledFloatingButton
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.infra.base.utils.testTagId
import com.norbetra.android.pas.base.location.LocationAndAddress
import com.norbetra.android.pas.base.map.pick.MapPickerContract
import com.norbetra.android.pas.base.map.pick.MapPickerLayer
import com.norbetra.android.pas.base.places.AddressPlace
import com.norbetra.android.pas.base.places.GuidedPlace
import com.norbetra.android.pas.base.places.Place
import com.norbetra.android.pas.base.route_planner.RoutePlannerDefaults
import com.norbetra.android.pas.base.route_planner.StopLabel
import com.norbetra.android.pas.base.route_planner.StopLabelView
import com.norbetra.android.pas.base.theme.PasTheme
import com.norbetra.android.pas.base.view.CenterMapButton
import com.norbetra.android.pas_open_api.models.Position
import com.norbetra.android.utils.DayNightPreview

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Stateless screen entry point: the caller owns all state. onBottomPaddingChanged receives the
 * sheet height in raw pixels, while pickerTopPadding insets only the picker layer and not the
 * centering button.
 */
@Composable
fun MapStopScreen(
    data: MapStopScreenState,
    onEvent: (MapStopScreenEvent) -> Unit,
    onBottomPaddingChanged: (paddingPx: Int) -> Unit,
    pickerTopPadding: Dp = 0.dp
) {
    // Read during composition because the size callback converts pixels to dp later inside a
    // coroutine, where CompositionLocals cannot be read.
    val density = LocalDensity.current
    // The scope is tied to this composition, so a pending padding update is cancelled when the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Box(modifier = Modifier.fillMaxSize()) {
        // Remembered so that each new size event can cancel the update still waiting from the
        // previous event.
        var paddingUpdateJob: Job? by remember { mutableStateOf(null) }
        // Starts with no padding, so the map fills the whole screen until the sheet is first
        // measured.
        var mapPadding by remember { mutableStateOf(PaddingValues()) }

        StyledFloatingButton(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(16.dp),
            onClick = { onEvent(MapStopScreenEvent.OnBack) }
        ) {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.ic_arrow_back),
                tint = AppTheme.colors.primaryText,
                contentDescription = null
            )
        }

        // Applying the sheet height as bottom padding puts the map's bottom edge at the top of the
        // sheet. This keeps the BottomEnd centering button above the sheet instead of under it.
        Box(modifier = Modifier
            .fillMaxSize()
            .padding(mapPadding)) {
            MapPickerLayer(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = pickerTopPadding),
                state = data.pickerState
            )

            CenterMapButton(
                Modifier.align(Alignment.BottomEnd),
                true,
                onClick = { onEvent(MapStopScreenEvent.OnCenteringClicked) }
            )
        }

        // The sheet is aligned to the bottom and drawn last, so it overlaps the map; its height
        // drives mapPadding.
        StaticBottomSheet(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onSizeChanged { size ->
                    // Debounce size changes before updating the map padding
                    paddingUpdateJob?.cancel()
                    // Debounce: a new size within 50 ms cancels this job. For example, heights of
                    // 300, 320 and 340 px reported 10 ms apart apply only 340.
                    paddingUpdateJob = coroutineScope.launch {
                        delay(50)
                        // The padding is set in dp, but the callback on the next line gets the
                        // unconverted pixel height.
                        mapPadding = PaddingValues(bottom = with(density) { size.height.toDp() })
                        onBottomPaddingChanged(size.height)
                    }
                }
        ) {
            MapStopComponent(data, onEvent)
        }
    }

    // Keyed on Unit, so InitMap is sent once each time the screen enters composition and not on
    // recompositions.
    LaunchedEffect(Unit) {
        onEvent(MapStopScreenEvent.InitMap)
    }
}

/**
 * Sheet body: title, then either the point list or the address row with its banner, then the
 * confirm button.
 */
@Composable
private fun MapStopComponent(
    data: MapStopScreenState,
    onEvent: (MapStopScreenEvent) -> Unit,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = data.title.getString(),
            color = AppTheme.colors.primaryText,
            style = medium(AppTheme.typography.text18)
        )

        val placeState = data.placeState
        // Smart cast lets points be read. In this branch the banner and the address row are not
        // shown at all.
        if (placeState is MapStopScreenState.PlaceState.PickPoints) {
            PointPicker(
                stopLabel = data.stopLabel,
                points = placeState.points,
                onSelected = { point -> onEvent(MapStopScreenEvent.OnPointSelected(point)) }
            )
        } else {
            // Animates the banner in and out as the place state switches to or from Unavailable,
            // instead of popping it.
            AnimatedVisibility(visible = placeState is MapStopScreenState.PlaceState.Unavailable && placeState !is MapStopScreenState.PlaceState.Initial) {
                val uriHandler = LocalUriHandler.current
                // clip comes after background and before clickable, so the click ripple stays
                // inside the 8 dp rounded corners.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = AppTheme.colors.destructiveSecondary,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .clickable {
                            // Opens the state's availabilityUrl as given, through the platform URI
                            // handler.
                            uriHandler.openUri(data.availabilityUrl)
                        }
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_location_off),
                        contentDescription = null,
                        tint = AppTheme.colors.destructivePrimary
                    )

                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.multistop_place_unavailable_title),
                            color = AppTheme.colors.primaryText,
                            style = AppTheme.typography.text14
                        )
                        Text(
                            text = stringResource(R.string.multistop_place_unavailable_desc),
                            color = AppTheme.colors.primaryText,
                            style = AppTheme.typography.text12
                        )
                    }

                    Icon(
                        modifier = Modifier.size(16.dp),
                        imageVector = Icons.Default.ChevronRight,
                        contentDescription = null,
                        tint = AppTheme.colors.primaryText
                    )
                }
            }

            // The whole row is one click target that sends OnEdit, so the label and the address
            // both open editing.
            Row(
                modifier = Modifier
                    .background(
                        color = RoutePlannerDefaults.containerBackground,
                        shape = RoutePlannerDefaults.containerShape
                    )
                    .clip(RoutePlannerDefaults.containerShape)
                    .clickable { onEvent(MapStopScreenEvent.OnEdit) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                StopLabelView(stopLabel = data.stopLabel)
                // The text is empty while data.loading is true or when the state has no place;
                // otherwise it is the first part of the split address. The loading string is
                // passed alongside as the hint.
                MultiStopText(
                    text = placeState.place?.takeUnless { data.loading }
                        ?.getTranslate()
                        ?: "",
                    hint = stringResource(R.string.loading),
                    modifier = Modifier.padding(end = 16.dp)
                )
            }
        }

        // PickPoints enables the button whatever the loading flag says. Resolved enables it only
        // when loading is false, and any other state disables it.
        val buttonEnabled = placeState is MapStopScreenState.PlaceState.PickPoints ||
                (placeState is MapStopScreenState.PlaceState.Resolved && !data.loading)
        // loading is fixed to false, so the busy state shows only as a disabled button.
        StyledBaseButton(
            modifier = Modifier.testTagId("confirm_place"),
            text = data.actionText.getString(),
            enabled = buttonEnabled,
            loading = false,
            style = BaseButtonStyle.Brand,
            onClick = { onEvent(MapStopScreenEvent.OnConfirm) }
        )
    }
}

/**
 * Uses only the first element of the pair returned by splitAddress on the place's address; the
 * second element is dropped.
 */
private fun Place.getTranslate(): String {
    val locationData = this.locationAndAddress
    return locationData.address.splitAddress().first
}

/**
 * Shared by the previews; coordinates 0,0 are placeholders and only the address string is visible
 * on screen.
 */
private val previewPlace = AddressPlace(
    LocationAndAddress(
        lat = 0.0,
        lng = 0.0,
        address = "Sample Street 1"
    )
)

/**
 * Unavailable state: the banner and the address row show together, and the confirm button is
 * disabled.
 */
@DayNightPreview
@Composable
private fun PreviewUnavailablePickup() {
    PasTheme {
        MapStopScreen(
            data = previewData(
                titleText = "Specify pickup point",
                actionButtonText = "Confirm",
                label = StopLabel.Text("A"),
                placeItem = MapStopScreenState.PlaceState.Unavailable(
                    place = previewPlace
                )
            ),
            onEvent = {},
            onBottomPaddingChanged = {}
        )
    }
}

/**
 * Loading over an Initial state: the address text is empty and the confirm button is disabled.
 */
@DayNightPreview
@Composable
private fun PreviewLoadingStop() {
    PasTheme {
        MapStopScreen(
            data = previewData(
                titleText = "Specify pickup point",
                actionButtonText = "Confirm",
                label = StopLabel.Text("A"),
                isLoading = true,
                placeItem = MapStopScreenState.PlaceState.Initial("Sample Street 2")
            ),
            onEvent = {},
            onBottomPaddingChanged = {}
        )
    }
}

/**
 * Initial state with loading off, using the destination title and label D.
 */
@DayNightPreview
@Composable
private fun Preview() {
    PasTheme {
        MapStopScreen(
            data = previewData(
                titleText = "Confirm destination address",
                actionButtonText = "Confirm destination address",
                label = StopLabel.Text("D"),
                placeItem = MapStopScreenState.PlaceState.Initial("Sample Street 2")
            ),
            onEvent = {},
            onBottomPaddingChanged = {}
        )
    }
}

/**
 * Resolved with loading off, the only preview here where the address row shows text and the button
 * is enabled.
 */
@DayNightPreview
@Composable
private fun PreviewNamedPlace() {
    PasTheme {
        MapStopScreen(
            data = previewData(
                titleText = "Confirm destination address",
                actionButtonText = "Confirm destination address",
                label = StopLabel.Text("D"),
                placeItem = MapStopScreenState.PlaceState.Resolved(place = previewPlace)
            ),
            onEvent = {},
            onBottomPaddingChanged = {}
        )
    }
}

/**
 * Builds an immutable state object for previews; nothing here changes after creation, so any
 * interaction has to rebuild it.
 */
private fun previewData(
    titleText: String,
    actionButtonText: String,
    label: StopLabel,
    placeItem: MapStopScreenState.PlaceState,
    isLoading: Boolean = false
) = object : MapStopScreenState {
    override val title: StringHolder = titleText.asStringHolder()
    override val actionText: StringHolder = actionButtonText.asStringHolder()
    override val stopLabel: StopLabel = label
    override val availabilityUrl: String = ""
    override val loading: Boolean = isLoading
    override val placeState: MapStopScreenState.PlaceState = placeItem
    // The picker always shows text type "A" with Idle animation, regardless of the label passed
    // in.
    override val pickerState: MapPickerContract.MapPickerState = MapPickerContract.MapPickerState(
        type = MapPickerContract.Type.Text("A"),
        animationState = MapPickerContract.AnimationState.Idle
    )
}

/**
 * Interactive preview. OnPointSelected stores the point id, which recomposes and rebuilds the
 * points with the new selected flag. Point "1" starts selected and all other events are ignored.
 */
@DayNightPreview
@Composable
private fun PreviewGuidedPlaces() {
    var selected by remember {
        mutableStateOf("1")
    }
    PasTheme {
        MapStopScreen(
            data = previewData(
                titleText = "Confirm destination address",
                actionButtonText = "Confirm destination address",
                label = StopLabel.Text("D"),
                placeItem = pickPointsPreview(selected)
            ),
            onEvent = {
                when (it) {
                    is MapStopScreenEvent.OnPointSelected -> selected = it.point.id
                    else -> {}
                }
            },
            onBottomPaddingChanged = {}
        )
    }
}

/**
 * Ten points with ids "0" to "9". Only the point whose id equals [selected] is marked selected, and only
 * even-indexed points carry a second info line.
 */
private fun pickPointsPreview(selected: String): MapStopScreenState.PlaceState.PickPoints {
    // Wraps a GuidedPlace with empty stop codes and images; the address row is not shown for
    // PickPoints, so only points are visible.
    return MapStopScreenState.PlaceState.PickPoints(
        place = GuidedPlace(
            locationAndAddress = LocationAndAddress(
                lat = 0.0, lng = 0.0, address = "Sample Street 1"
            ),
            id = "id",
            stopCodes = emptyList(),
            images = emptyList()
        ),
        points = (0..9).map {
            // Every point shares the same position. For example, index 4 gets "Item 4" and
            // "Instructions 4", while index 5 gets "Item 5" and no second line.
            PointPickerItem(
                id = it.toString(),
                selected = it.toString() == selected,
                info1 = "Item $it",
                info2 = if (it % 2 == 0) "Instructions $it" else null,
                position = Position(4.5, 6.7, "Jane Sample")
            )
        }
    )
}
