package com.norbetra.android.pas.named_places.map

import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.location.LocationPermissionDialog
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.map.pick.MapPickerContract
import com.norbetra.android.core.map.toLatLng
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.permissions.LocationPermissionState
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.route_planner.map.MapStopScreenEvent
import com.norbetra.android.core.route_planner.map.MapStopScreenState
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

@Inject
class NamedPlaceMapViewModel(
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
    private var lastMapState: MapState? = null
    private var resolveAddressJob: Job? = null
    /**
     * A state that already has a camera position skips the last-location lookup below.
     */
    private var initialPositionLoaded = currentState().initialCameraPosition != null

    init {
        // Keep the place state in sync with the candidate
        viewModelScope.launch {
            candidateHolder.state.collectLatest { candidate ->
                updateState { it.copy(placeState = candidate.toPlaceState()) }
            }
        }

        if (!initialPositionLoaded) {
            viewModelScope.launch {
                val location = locationProvider.getLastLocation()?.toLatLng()
                // Set even when no location is known, so map updates are still handled at the
                // map's own starting position.
                initialPositionLoaded = true
                if (location != null) {
                    sendCommand(NamedPlaceMapCommand.MoveMap(location, false, 17f))
                }
            }
        }
    }

    override fun onEvent(event: NamedPlaceMapEvent) {
        when (event) {
            is NamedPlaceMapEvent.OnMapUpdate -> {
                // Map updates are ignored until the initial camera position is known, so the map's
                // starting camera doesn't get geocoded into the candidate before the MoveMap
                // command lands.
                if (!initialPositionLoaded) return
                // Repeated identical map states are dropped, so the same idle position is not
                // geocoded twice in a row.
                if (lastMapState == event.state) return
                lastMapState = event.state

                when (val state = event.state) {
                    is MapState.Moving -> {
                        updateState {
                            it.copy(
                                pickerState = it.pickerState.copy(animationState = MapPickerContract.AnimationState.Moving),
                                isMapMoving = true,
                            )
                        }
                    }

                    is MapState.Idle -> {
                        updateState {
                            it.copy(
                                pickerState = it.pickerState.copy(animationState = MapPickerContract.AnimationState.Idle),
                            )
                        }

                        // Only the newest idle position may write to the candidate. A slower
                        // geocode for an earlier position is cancelled rather than allowed to
                        // overwrite it.
                        resolveAddressJob?.cancel()
                        resolveAddressJob = viewModelScope.launch {
                            val position = state.latLng
                            val place = geocoder.resolveAddress(position)
                            candidateHolder.update { current ->
                                current.copy(position = place.toPosition())
                            }
                            // isMapMoving is cleared only after the candidate holds the resolved
                            // position. If this job is cancelled, the flag stays true until a
                            // later resolve finishes.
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
                    // Confirming is only valid once the place state is Resolved; any other state
                    // throws here.
                    val place = (currentState().placeState as? MapStopScreenState.PlaceState.Resolved)?.place
                        ?: error("User can't confirm unresolved places")
                    viewModelScope.launch { saveNamedPlace(place.toPosition()) }
                }

                is MapStopScreenEvent.OnCenteringClicked -> moveToCurrentLocation(true)
            }
        }
    }

    /**
     * The id and type are read from the holder when saving, while the position comes from the
     * confirmed place.
     */
    private suspend fun saveNamedPlace(position: Position) {
        val candidate = candidateHolder.value
        saveUseCase(
            id = candidate.id,
            placeType = candidate.type.toPlaceType(),
            position = position,
        )
    }

    private fun moveToCurrentLocation(animate: Boolean) {
        viewModelScope.launch {
            val location = locationProvider.getLastLocation()?.toLatLng()
            if (location != null) {
                sendCommand(NamedPlaceMapCommand.MoveMap(location, animate, 17f))
            } else {
                // With no last location, the permission dialog is offered instead of moving the
                // map.
                locationPermissionDialog.tryShowDialog()
            }
        }
    }
}
