/*
 * Drives the map screen for picking a home, work or favorite address, seeded from the candidate
 * held in PlaceCandidateHolder. The camera starts at the candidate's position or, lacking one, at
 * the device's last known location. Each time the camera settles, its coordinate is
 * reverse-geocoded and written back into the holder, whose flow then refreshes placeState.
 * Confirming saves the resolved place through SaveNamedPlaceUseCase, and back and edit are handed
 * to the navigator.
 */
package com.norbetra.android.pas.named_places.map

import com.norbetra.android.core.StringResource
import com.norbetra.android.core.components.IconSource
import com.norbetra.android.core.map.pick.MapPickerContract
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.places.ShortcutPlace
import com.norbetra.android.core.route_planner.StopLabel
import com.norbetra.android.core.route_planner.map.MapStopScreenState
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.core.utils.toLocationAndAddress
import com.norbetra.android.pas.named_place.R
import com.norbetra.android.pas.named_places.NamedPlaceCandidate
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.location.LocationPermissionDialog
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.map.toLatLng
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.permissions.LocationPermissionState
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.route_planner.map.MapStopScreenEvent
import com.norbetra.android.core.utils.toPosition
import com.norbetra.android.open_api.generated.models.Position
import com.norbetra.android.pas.named_places.NamedPlaceNavigator
import com.norbetra.android.pas.named_places.PlaceCandidateHolder
import com.norbetra.android.pas.named_places.SaveNamedPlaceUseCase
import com.norbetra.android.pas.named_places.toPlaceType
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Maps a favorite/home/work [NamedPlaceCandidate] onto the stop-screen state.
 */
internal fun defaultValue(candidate: NamedPlaceCandidate, myLocationEnabled: Boolean): NamedPlaceMapState {
    // The exhaustive when over the three types picks the picker icon, the prompt title and the
    // confirm button text together.
    val (iconRes, enterStringRes, confirmStringRes) = when (candidate.type) {
        NamedPlace.Type.HOME -> Triple(R.drawable.ic_home, R.string.enter_home_address, R.string.confirm_home_address)
        NamedPlace.Type.WORK -> Triple(R.drawable.ic_work, R.string.enter_work_address, R.string.confirm_work_address)
        NamedPlace.Type.CUSTOM -> Triple(R.drawable.ic_heart_fill, R.string.enter_favorite_address, R.string.confirm_address)
    }
    // Zoom 17 is used only when the candidate already has a position; a null position leaves the
    // camera to the last-location fallback in the view model.
    val initialCameraPosition = candidate.position?.let { InitialCameraPosition(it.toLatLng(), 17f) }
    // The picker starts in its Moving animation and flips to Idle on the first settled camera
    // update.
    return NamedPlaceMapState(
        stopLabel = StopLabel.Icon(IconSource.Res(iconRes)),
        title = StringResource(enterStringRes),
        actionText = StringResource(confirmStringRes),
        availabilityUrl = "",
        placeState = candidate.toPlaceState(),
        pickerState = MapPickerContract.MapPickerState(
            type = MapPickerContract.Type.IconRes(iconRes),
            animation = MapPickerContract.AnimationState.Moving,
        ),
        loading = false,
        initialCameraPosition = initialCameraPosition,
        myLocationEnabled = myLocationEnabled,
    )
}

/**
 * A stored position becomes a Resolved place marked available, which is the only state OnConfirm
 * accepts; without a position the place stays Initial.
 */
internal fun NamedPlaceCandidate.toPlaceState(): MapStopScreenState.PlaceState {
    val defaultPosition = position
    if (defaultPosition != null) {
        return MapStopScreenState.PlaceState.Resolved(
            place = ShortcutPlace(
                locationAndAddress = defaultPosition.toLocationAndAddress(),
                createdForServiceType = null,
                namedPlaceType = type,
            ),
            available = true,
        )
    }
    return MapStopScreenState.PlaceState.Initial
}

/**
 * myLocationEnabled is true for every permission state except NOT_GRANTED, and the initial state
 * is read from the holder's current value at construction.
 */
@Inject
internal class NamedPlaceMapViewModel(
    private val geocoder: Geocoder,
    private val locationProvider: LocationProvider,
    private val locationPermissionDialog: LocationPermissionDialog,
    private val navigator: NamedPlaceNavigator,
    private val candidateHolder: PlaceCandidateHolder,
    private val saveUseCase: SaveNamedPlaceUseCase,
    locationPermissionManager: LocationPermissionsManager,
) : BaseViewModel<NamedPlaceMapState, NamedPlaceMapEvent, NamedPlaceMapCommand>(
    defaultValue(
        candidateHolder.value,
        locationPermissionManager.state != LocationPermissionState.NOT_GRANTED,
    ),
) {
    /**
     * Holds the previous map update so repeated identical states are dropped by data-class
     * equality.
     */
    private var lastMapState: MapState? = null
    /**
     * The lookup for the most recent settle; a new Idle cancels it first, so an earlier lookup
     * still suspended does not write its result over a newer one.
     */
    private var resolveAddressJob: Job? = null
    /**
     * True from the start when the candidate had a position; otherwise map updates are ignored
     * until the last-location fetch below finishes, so the map's default camera is never geocoded
     * into the candidate.
     */
    private var initialPositionLoaded = currentState().initialCameraPosition != null

    init {
        // Keep the place state in sync with the candidate
        viewModelScope.launch {
            // collectLatest reacts to every candidate change, including the positions written by
            // geocoding, and recomputes placeState from it.
            candidateHolder.state.collectLatest { candidate ->
                updateState { it.copy(placeState = candidate.toPlaceState()) }
            }
        }

        if (!initialPositionLoaded) {
            viewModelScope.launch {
                val location = locationProvider.getLastLocation()?.toLatLng()
                // Set even when no location is available, so map updates are then processed
                // wherever the camera happens to be.
                initialPositionLoaded = true
                if (location != null) {
                    // Jumps without animation to the same zoom 17 used for stored positions.
                    sendCommand(NamedPlaceMapCommand.MoveMap(location, false, 17f))
                }
            }
        }
    }

    override fun onEvent(event: NamedPlaceMapEvent) {
        when (event) {
            is NamedPlaceMapEvent.OnMapUpdate -> {
                if (!initialPositionLoaded) return
                // For example, two Idle updates at the same LatLng in a row trigger only one
                // lookup.
                if (lastMapState == event.state) return
                lastMapState = event.state

                when (val state = event.state) {
                    is MapState.Moving -> {
                        // Marks the map as moving, which stays set until a later settle's lookup
                        // completes.
                        updateState {
                            it.copy(
                                pickerState = it.pickerState.copy(animation = MapPickerContract.AnimationState.Moving),
                                isMapMoving = true,
                            )
                        }
                    }

                    is MapState.Idle -> {
                        // The picker goes idle at once, but isMapMoving is cleared only after
                        // geocoding; with Moving, Idle(A), Moving, Idle(B), the lookup for A is
                        // cancelled and only B is written.
                        updateState {
                            it.copy(
                                pickerState = it.pickerState.copy(animation = MapPickerContract.AnimationState.Idle),
                            )
                        }

                        resolveAddressJob?.cancel()
                        resolveAddressJob = viewModelScope.launch {
                            val position = state.latLng
                            val place = geocoder.resolveAddress(position)
                            candidateHolder.update { current ->
                                current.copy(position = place.toPosition())
                            }
                            updateState { it.copy(isMapMoving = false) }
                        }
                    }
                }
            }

            is NamedPlaceMapEvent.MapScreenEvent -> when (val screenEvent = event.event) {
                is MapStopScreenEvent.InitMap,
                is MapStopScreenEvent.OnPointSelected, -> {
                    // Nothing to do here
                }

                is MapStopScreenEvent.OnBack -> navigator.back()

                is MapStopScreenEvent.OnEdit -> navigator.navigateToList()

                is MapStopScreenEvent.OnConfirm -> {
                    // Confirm needs a Resolved place; anything else throws IllegalStateException,
                    // and the position comes from the state that mirrors the holder.
                    val place = (currentState().placeState as? MapStopScreenState.PlaceState.Resolved)?.place
                        ?: error("User can't confirm unresolved places")
                    viewModelScope.launch { saveNamedPlace(place.toPosition()) }
                }

                is MapStopScreenEvent.OnCenteringClicked -> moveToCurrentLocation(true)
            }
        }
    }

    /**
     * The id and type are read from the holder at save time, while the position comes from the
     * confirmed place.
     */
    private suspend fun saveNamedPlace(position: Position) {
        val candidate = candidateHolder.value
        saveUseCase(
            id = candidate.id,
            type = candidate.type.toPlaceType(),
            position = position,
        )
    }

    /**
     * With no known location, it tries the location permission dialog instead of moving; the
     * centering button calls it with animation on.
     */
    private fun moveToCurrentLocation(animate: Boolean) {
        viewModelScope.launch {
            val location = locationProvider.getLastLocation()?.toLatLng()
            if (location != null) {
                sendCommand(NamedPlaceMapCommand.MoveMap(location, animate, 17f))
            } else {
                locationPermissionDialog.tryShowDialog()
            }
        }
    }
}
