/*
 * Drives the map picker for a single stop. It seeds a state flow from the stop stored in the
 * repository, then keeps that state current from the address resolver, from map movement and from
 * named places. The resolver runs only while the screen state has subscribers, so leaving the
 * screen stops address lookups and returning restarts them. Screen events arrive through onEvent,
 * which moves the camera, logs analytics, writes the confirmed place back to the stops repository
 * and navigates. Guided-area places become a list of selectable points, while other places are
 * classified by region availability.
 */
package com.norbetra.android.route_planner.map

import com.norbetra.android.core.StringResource
import com.norbetra.android.core.map.pick.MapPickerContract.AnimationState
import com.norbetra.android.core.map.pick.MapPickerContract.MapPickerState
import com.norbetra.android.core.map.pick.MapPickerContract.Type
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.route_planner.map.MapStopScreenState.PlaceState
import com.norbetra.android.core.route_planner.map.PointPickerItem
import com.norbetra.android.open_api.generated.models.GuidedAreaPoint
import com.norbetra.android.pas.route_planner.R
import com.norbetra.android.route_planner.di.RoutePlannerInputParams
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.models.isPickup
import com.norbetra.android.route_planner.models.toStopLabel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.CenterMapHandler
import com.norbetra.android.core.map.MapState
import com.norbetra.android.core.map.toAnimationState
import com.norbetra.android.core.places.GuidedPlace
import com.norbetra.android.core.region_info.RegionInfoRepository
import com.norbetra.android.core.route_planner.map.MapStopScreenEvent
import com.norbetra.android.core.route_planner.map.MapStopScreenState
import com.norbetra.android.core.shortcuts.NamedPlacesRepository
import com.norbetra.android.core.shortcuts.mapToMarkers
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import com.norbetra.android.route_planner.NavOp
import com.norbetra.android.route_planner.RoutePlannerNavigator
import com.norbetra.android.route_planner.analytics.MultiStopEventConsumer
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver
import com.norbetra.android.route_planner.availability.AddressInfo
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.models.resolveTypeForId
import com.norbetra.android.route_planner.repository.DataOp
import com.norbetra.android.route_planner.repository.StopsRepository
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Converts a generated [GuidedAreaPoint] to a [PointPickerItem] for this stop.
 * Walking instructions are only relevant on the pickup stop.
 */
private fun GuidedAreaPoint.toPoint(stopId: StopId, selected: Boolean): PointPickerItem {
    // Blank instructions become null, and instructions are dropped for every stop that is not the
    // pickup, so only pickup points carry walking text.
    val instructions = walkingInstructions
        ?.takeIf { it.isNotBlank() && stopId.isPickup }
    return PointPickerItem(
        id = id,
        selected = selected,
        name = name,
        position = position,
        walkingInstructions = instructions,
    )
}

/**
 * Builds the first screen state before any resolver data arrives. The picker shows the stop id's
 * name as text with an idle animation, and loading keeps its default of false.
 */
private fun defaultValue(
    stopId: StopId,
    stopType: StopType,
    mode: RoutePlannerInputParams.Mode,
    availabilityUrl: String,
    initialStop: Place?,
): DefaultMapStopScreenState = DefaultMapStopScreenState(
    stopLabel = stopId.toStopLabel(),
    title = stopType.title(mode),
    actionText = stopType.toButtonText(),
    placeState = initialStop.initialUiState(),
    availabilityUrl = availabilityUrl,
    pickerState = MapPickerState(
        type = Type.Text(stopId.name),
        animation = AnimationState.Idle,
    ),
)

/**
 * With no initial place the screen starts as Initial. A given place starts Resolved and available.
 */
private fun Place?.initialUiState(): PlaceState = when (this) {
    null -> PlaceState.Initial
    else -> PlaceState.Resolved(this, available = true)
}

/**
 * Screen title for the stop. [RoutePlannerInputParams.Mode.ConfirmPlace] uses the confirm wording.
 */
private fun StopType.title(mode: RoutePlannerInputParams.Mode): StringResource = when (mode) {
    // Each mode maps each of the three stop types to a string resource. The when has no else
    // branch, so a new StopType needs a branch here and in toButtonText.
    RoutePlannerInputParams.Mode.ConfirmPlace -> when (this) {
        StopType.Pickup -> StringResource(R.string.confirm_pickup_title)
        StopType.Stop -> StringResource(R.string.confirm_stop_title)
        StopType.Destination -> StringResource(R.string.confirm_drop_off_title)
    }
    RoutePlannerInputParams.Mode.Default -> when (this) {
        StopType.Pickup -> StringResource(R.string.multistop_label_pickup)
        StopType.Stop -> StringResource(R.string.common_stop)
        StopType.Destination -> StringResource(R.string.multistop_label_destination)
    }
}

private fun StopType.toButtonText(): StringResource = when (this) {
    StopType.Pickup -> StringResource(R.string.multistop_action_confirm_pickup)
    StopType.Stop -> StringResource(R.string.multistop_action_confirm_stop)
    StopType.Destination -> StringResource(R.string.multistop_action_confirm_destination)
}

/**
 * Handles user confirmation of a new place or a point in guided area
 */

@AssistedInject
class MapPickerViewModel(
    @Assisted val stopId: StopId,
    private val initialParams: RoutePlannerInputParams,
    private val stopsRepository: StopsRepository,
    private val resolver: AddressAvailabilityResolver,
    internal val basicMapController: BasicMapController,
    private val centerMapHandler: CenterMapHandler,
    private val regionInfoRepository: RegionInfoRepository,
    private val navigator: RoutePlannerNavigator,
    namedPlacesRepository: NamedPlacesRepository,
) : LogViewModel() {

    /**
     * Reads the stop at the position given by the stop id's ordinal. The value is null unless that
     * entry is a StopItem.Resolved, and in that case the screen starts in the Initial place state.
     */
    private val initialStop = (stopsRepository.stopsFlow.value[stopId.ordinal] as? StopItem.Resolved)?.place
    private val stopType = stopsRepository.stopsFlow.value.resolveTypeForId(stopId)

    /**
     * Seeded once at construction. availabilityUrl here is the getter below, so it reads the
     * region info value at that moment, or an empty string if none is loaded yet.
     */
    internal val _mapScreenState = MutableStateFlow(
        defaultValue(stopId, stopType, initialParams.mode, availabilityUrl, initialStop)
    )

    /**
     * Keeps the running address resolver so that a relaunch or a lost subscriber can cancel it;
     * only launchResolver assigns it.
     */
    private var resolverJob: Job? = null

    val mapScreenState: StateFlow<MapStopScreenState> = _mapScreenState.asStateFlow()

    /**
     * Starts four collectors in viewModelScope, and all of them end when the view model is
     * cleared.
     */
    init {
        // Resolve addresses only while the screen state is observed
        _mapScreenState.subscriptionCount
            .map { it > 0 }
            .distinctUntilChanged()
            .onEach { hasSubscriber ->
                if (hasSubscriber) launchResolver() else resolverJob?.cancel()
            }
            .launchIn(viewModelScope)

        // distinctUntilChanged keeps movement states that map to the same animation state from
        // rewriting the screen state.
        viewModelScope.launch {
            basicMapController.mapMovementStateEmitter
                .map { it.toAnimationState() }
                .distinctUntilChanged()
                .collectLatest { animationState ->
                    _mapScreenState.update {
                        it.copy(pickerState = it.pickerState.copy(animation = animationState))
                    }
                }
        }

        // Logs the first-move analytics event once per view model: take(1) ends collection after
        // the first Started state whose reason equals 1.
        basicMapController.mapMovementStateEmitter
            .filter { it is MapState.Started && it.reason == 1 }
            .take(1)
            .onEach {
                Analytics.eventPickerMapFirstMove(stopType)
            }
            .launchIn(viewModelScope)

        // Keeps the map markers in step with named places; a null list is treated as empty, which
        // clears them.
        viewModelScope.launch {
            namedPlacesRepository.namedPlacesFlow.collectLatest {
                basicMapController.setMarkers((it ?: emptyList()).mapToMarkers())
            }
        }
    }

    /**
     * Computed on each access rather than stored, so every resolver data emission picks up the
     * current region URL.
     */
    internal val availabilityUrl: String
        get() = regionInfoRepository.regionInfoState.value?.whereWeDriveUrl ?: ""

    fun onEvent(event: MapPickerEvent) {
        when (event) {
            MapPickerEvent.OnDispose -> {
                // Clears the markers set by the named places collector. That collector keeps
                // running in viewModelScope, so a later emission would set the markers again.
                basicMapController.setMarkers(emptySet())
            }

            is MapPickerEvent.SetMapPadding -> {
                basicMapController.setMapPadding(event.top, event.bottom, this::class)
            }

            is MapPickerEvent.MapScreenEvent -> {
                handleMapScreenEvent(event.event)
            }
        }
    }

    private fun handleMapScreenEvent(event: MapStopScreenEvent) {
        // Zoom used both for the initial camera on a known place and for camera moves to a
        // selected guided point.
        val defaultZoomLevel = 17f
        when (event) {
            MapStopScreenEvent.InitMap -> {
                Analytics.eventScreenViewMap(stopType)
                val currentPlace = mapScreenState.value.placeState.place
                // When a place is already in the state, the camera jumps there without animation.
                // Otherwise the map moves to the last known location, with false passed to
                // moveToLastLocation.
                when {
                    currentPlace != null -> {
                        basicMapController.moveMap(
                            CameraUpdate.LatLng(
                                currentPlace.locationAndAddress.toLatLng(),
                                defaultZoomLevel, animate = false
                            ), reason = "updateMultiStopCamera"
                        )
                    }

                    else -> {
                        viewModelScope.launch {
                            centerMapHandler.moveToLastLocation(false)
                        }
                    }
                }
            }

            MapStopScreenEvent.OnBack -> {
                navigator.navigate(NavOp.Back)
            }

            MapStopScreenEvent.OnCenteringClicked -> {
                viewModelScope.launch {
                    // This call uses moveToLastLocation's default argument, unlike the InitMap
                    // branch, which passes false.
                    centerMapHandler.moveToLastLocation()
                }
            }

            MapStopScreenEvent.OnConfirm -> {
                Analytics.eventMapAddressConfirm(stopType)
                // Throws if OnConfirm arrives while placeState is neither PickPoints nor Resolved.
                // A Resolved state with available false still passes this check.
                val currentPlace = mapScreenState.value.placeState.let { state ->
                    when (state) {
                        is MapStopScreenState.PlaceState.PickPoints -> state.place
                        is MapStopScreenState.PlaceState.Resolved -> state.place
                        else -> error("User can't confirm unresolved places")
                    }
                }
                // The place is written to the repository before NavOp.ConfirmPlace is issued, so
                // the repository already holds it when navigation starts.
                stopsRepository.update(DataOp.UpdatePlace(stopId, currentPlace))
                navigator.navigate(NavOp.ConfirmPlace(stopId))
            }

            is MapStopScreenEvent.OnPointSelected -> {
                // Only moves the camera, with animation, to the chosen point; this branch leaves
                // the screen state unchanged.
                basicMapController.moveMap(
                    CameraUpdate.LatLng(event.point.position.toLatLng(), defaultZoomLevel, true),
                    reason = "onPointSelected",
                )
            }

            MapStopScreenEvent.OnEdit -> {
                Analytics.eventMapToList(stopType)
                navigator.navigate(NavOp.EditPlace(stopId))
            }
        }
    }

    /**
     * Cancels any previous resolver before starting a new one, so at most one collects at a time.
     * The stop list passed in is the value read at launch.
     */
    private fun launchResolver() {
        resolverJob?.cancel()
        resolverJob = viewModelScope.launch {
            resolver.listenForAddresses(
                stopItems = stopsRepository.stopsFlow.value,
                stopId = stopId,
                reason = "MapPick",
                serviceType = initialParams.serviceType
            ).collectLatest { data ->
                when (data) {
                    is LoadingOrData.Data -> _mapScreenState.update {
                        // Each data emission replaces the place state, refreshes availabilityUrl
                        // and clears loading. A Loading emission only sets loading and keeps the
                        // previous place state.
                        it.copy(
                            placeState = data.data.getPlaceState(),
                            availabilityUrl = availabilityUrl,
                            loading = false
                        )
                    }

                    is LoadingOrData.Loading -> _mapScreenState.update { it.copy(loading = true) }
                }
            }
        }
    }

    /**
     * A GuidedPlace yields PickPoints, with a point marked selected when its id equals the place's
     * id. For any other place, availability NA gives Unavailable, FULL gives Resolved with
     * available true, and any other value gives Resolved with available false.
     */
    internal fun AddressInfo.getPlaceState(): MapStopScreenState.PlaceState {
        return when (val place = place) {
            is GuidedPlace -> {
                val options = place.pointsInGuidedArea.map { it.toPoint(stopId, it.id == place.id) }
                MapStopScreenState.PlaceState.PickPoints(place, options)
            }

            else -> {
                if (availability == RegionInfoAvailability.NA) {
                    MapStopScreenState.PlaceState.Unavailable(place)
                } else {
                    MapStopScreenState.PlaceState.Resolved(
                        place,
                        available = availability == RegionInfoAvailability.FULL
                    )
                }
            }
        }
    }

    /**
     * Delegates EventConsumer to EventConsumer.analytics and also implements
     * MultiStopEventConsumer; every analytics call in this class goes through this object.
     */
    private object Analytics : EventConsumer by EventConsumer.analytics, MultiStopEventConsumer

    @AssistedFactory
    fun interface Factory {

        /**
         * Only the stop id is supplied at creation; every other constructor parameter is injected.
         */
        fun create(stopId: StopId): MapPickerViewModel
    }
}
