/*
 * Backs the map screen for choosing one stop's place. State starts from the stop's currently
 * resolved place; while anyone observes it, a resolver job streams address info that becomes place
 * state, availability URL and loading. Map movement sets the picker animation, and named places
 * are shown as markers that onCleared removes. Events record analytics, move the camera or push
 * data and navigation operations into the multi-stop flow, with confirm storing the place before
 * navigating.
 */
package com.norbetra.android.route_planner.screens.map

import com.norbetra.android.core.map.pick.MapPickerContract
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.route_planner.map.MapStopScreenState
import com.norbetra.android.core.route_planner.map.PointPickerItem
import com.norbetra.android.open_api.generated.models.GuidedAreaPoint
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.route_planner.map.DefaultMapStopScreenState
import com.norbetra.android.route_planner.models.StopId
import com.norbetra.android.route_planner.models.StopType
import com.norbetra.android.route_planner.action
import com.norbetra.android.route_planner.models.isPickup
import com.norbetra.android.route_planner.title
import com.norbetra.android.route_planner.models.toStopLabel
import com.norbetra.android.core.compose.EventConsumer
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.CenterMapHandler
import com.norbetra.android.core.map.toAnimationState
import com.norbetra.android.core.places.GuidedPlace
import com.norbetra.android.core.region_info.RegionInfoRepository
import com.norbetra.android.core.route_planner.map.MapStopScreenEvent
import com.norbetra.android.core.shortcuts.NamedPlacesRepository
import com.norbetra.android.core.shortcuts.mapToMarkers
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.open_api.generated.models.RegionInfoAvailability
import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.route_planner.models.StopItem
import com.norbetra.android.route_planner.analytics.MultiStopEventConsumer
import com.norbetra.android.route_planner.availability.AddressAvailabilityResolver
import com.norbetra.android.route_planner.availability.AddressInfo
import com.norbetra.android.route_planner.reducers.MultiStopDataReducer
import com.norbetra.android.route_planner.reducers.MultiStopNavReducer
import com.norbetra.android.route_planner.screens.MultiStopFlowProvider
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

private val MAP_STOP_SCREEN_MARKERS_TAG = "MultiStopMapMarkers"

/**
 * Walking instructions are kept only for the pickup stop and only when not blank; otherwise they
 * are null.
 */
private fun GuidedAreaPoint.toPoint(
    stopId: StopId,
    selected: Boolean,
) = PointPickerItem(
    id = id,
    selected = selected,
    name = name,
    position = position,
    walkingInstructions = walkingInstructions?.takeIf { it.isNotBlank() && stopId.isPickup }
)

/**
 * Label, title and action text come from the stop id and type, with confirm mode changing title
 * and action; the picker shows the stop id's name as text and starts idle.
 */
private fun defaultValue(
    stopId: StopId,
    stopType: StopType,
    isConfirmMode: Boolean,
    availabilityUrl: String,
    initialStop: Place?,
) = DefaultMapStopScreenState(
    stopLabel = stopId.toStopLabel(),
    title = stopType.title(isConfirmMode),
    actionText = stopType.action(isConfirmMode),
    placeState = initialUiState(initialStop),
    availabilityUrl = availabilityUrl,
    pickerState = MapPickerContract.MapPickerState(
        type = MapPickerContract.Type.Text(stopId.name),
        animation = MapPickerContract.AnimationState.Idle
    )
)

/**
 * A known place starts as Resolved and marked available; with no place the state is Initial until
 * the resolver sends data.
 */
private fun initialUiState(place: Place?): MapStopScreenState.PlaceState =
    if (place == null) MapStopScreenState.PlaceState.Initial else MapStopScreenState.PlaceState.Resolved(place, true)

class MapStopScreenContractImpl @AssistedInject constructor(
    @Assisted val stopId: StopId,
    @Assisted private val rideType: RideType,
    @Assisted private val isConfirmMode: Boolean,
    @Assisted private val flow: MultiStopFlowProvider,
    @Assisted private val scope: CoroutineScope,
    private val resolver: AddressAvailabilityResolver,
    internal val basicMapController: BasicMapController,
    namedPlacesRepository: NamedPlacesRepository,
    private val centerMapHandler: CenterMapHandler,
    private val regionInfoRepository: RegionInfoRepository
) : MapStopScreenContract {

    // Kept so the resolver can be cancelled when observers leave and replaced when they return.
    private var resolverJob: Job? = null

    // Uses the stop id's ordinal as an index into the current stop list; only a Resolved stop
    // yields a place, any other kind gives null.
    private val initialStop = (flow.currentStops.value[stopId.ordinal] as? StopItem.Resolved)?.place
    private val stopType = flow.resolveType(stopId)

    private val _mapScreenState = MutableStateFlow(
        defaultValue(
            stopId,
            stopType,
            isConfirmMode,
            getAvailabilityUrl(),
            initialStop
        )
    )
    override val mapScreenState: StateFlow<MapStopScreenState> = _mapScreenState.asStateFlow()

    init {
        // Addresses are resolved only while the screen state is observed
        _mapScreenState.subscriptionCount
            .map { it > 0 }
            .distinctUntilChanged()
            .onEach { isActive ->
                if (isActive) launchResolver() else resolverJob?.cancel()
            }.launchIn(scope)

        // Repeated animation states are skipped, so the picker animation changes only when map
        // movement does.
        scope.launch {
            basicMapController.mapMovementStateEmitter
                .map { it.toAnimationState() }
                .distinctUntilChanged()
                .collectLatest { animationState ->
                    _mapScreenState.update {
                        it.copy(pickerState = it.pickerState.copy(animation = animationState))
                    }
                }
        }
        scope.launch {
            namedPlacesRepository.namedPlacesFlow.collectLatest { list ->
                // Setting the markers replaces the ones shown before; a null list clears them.
                basicMapController.setMarkers((list ?: emptyList()).mapToMarkers())
            }
        }
    }

    // Read from the current region info at each call, on creation and on every resolved address,
    // falling back to an empty string when none is loaded.
    private fun getAvailabilityUrl() =
        regionInfoRepository.regionInfoState.value?.whereWeDriveUrl ?: ""

    override fun onCleared() {
        // Clears the markers this screen set.
        basicMapController.setMarkers(emptySet())
    }

    override fun onEvent(event: MapStopScreenEvent) {
        when (event) {
            MapStopScreenEvent.InitMap -> {
                Analytics.eventScreenViewMap(stopType)
                // With a place already in state the camera animates to it at zoom 17; with none it
                // moves to the last known location.
                mapScreenState.value.placeState.place?.also { place ->
                    basicMapController.moveMap(
                        CameraUpdate.LatLng(
                            latLng = place.locationAndAddress.toLatLng(),
                            zoom = 17f,
                            animate = true
                        ),
                        "updateMultiStopCamera"
                    )
                } ?: scope.launch { centerMap() }
            }

            MapStopScreenEvent.OnBack -> flow.reduce(MultiStopNavReducer.NavOp.Back)

            MapStopScreenEvent.OnCenteringClicked -> scope.launch {
                centerMapHandler.moveToLastLocation()
            }

            MapStopScreenEvent.OnConfirm -> {
                Analytics.eventMapAddressConfirm(stopType)
                // Only PickPoints and Resolved hold a confirmable place; Initial, Unavailable or
                // any other state throws.
                val place = when (val placeState = mapScreenState.value.placeState) {
                    is MapStopScreenState.PlaceState.PickPoints -> placeState.place
                    is MapStopScreenState.PlaceState.Resolved -> placeState.place
                    else -> error("User can't confirm unresolved places")
                }

                // The place data update for this stop is reduced before the confirm navigation.
                flow.reduce(MultiStopDataReducer.DataOp.UpdatePlace(stopId, place))
                flow.reduce(MultiStopNavReducer.NavOp.ConfirmPlace(stopId))
            }

            MapStopScreenEvent.OnEdit -> {
                Analytics.eventMapToList(stopType)
                flow.reduce(MultiStopNavReducer.NavOp.EditPlace(stopId))
            }

            is MapStopScreenEvent.OnPointSelected -> {
                // Selecting a guided point only moves the camera to it at zoom 17; state is not
                // changed here.
                basicMapController.moveMap(
                    CameraUpdate.LatLng(
                        latLng = event.point.position.toLatLng(),
                        zoom = 17f,
                        animate = true
                    ),
                    "onPointSelected"
                )
            }
        }
    }

    override fun setMapPadding(top: Int, bottom: Int) {
        basicMapController.setMapPadding(top, bottom, this::class)
    }

    private suspend fun centerMap() {
        centerMapHandler.moveToLastLocation()
    }

    // Cancels the previous job first so only one tracked resolver runs. The stop list is read once
    // at launch, and the ride type's name must match an OverviewServiceType constant or valueOf
    // throws.
    private fun launchResolver() {
        resolverJob?.cancel()
        resolverJob = scope.launch {
            resolver.listenForAddresses(
                flow.currentStops.value,
                stopId,
                "MapPick",
                OverviewServiceType.valueOf(rideType.name)
            ).collectLatest { addressInfo ->
                when (addressInfo) {
                    is LoadingOrData.Data -> {
                        // Data replaces place state, refreshes the availability URL and clears
                        // loading in one update.
                        _mapScreenState.update {
                            it.copy(
                                placeState = getPlaceState(addressInfo.data),
                                availabilityUrl = getAvailabilityUrl(),
                                loading = false
                            )
                        }
                    }

                    is LoadingOrData.Loading -> {
                        // Loading sets only the flag and keeps the previous place state on screen.
                        _mapScreenState.update {
                            it.copy(loading = true)
                        }
                    }
                }
            }
        }
    }

    // A guided place wins over availability and becomes PickPoints, with the point whose id equals
    // the place id selected. Otherwise availability NA gives Unavailable, FULL gives an available
    // Resolved, and any other value gives Resolved but not available.
    private fun getPlaceState(addressInfo: AddressInfo): MapStopScreenState.PlaceState {
        val place = addressInfo.place
        return if (place is GuidedPlace) {
            MapStopScreenState.PlaceState.PickPoints(
                place = place,
                points = place.pointsInGuidedArea.map {
                    it.toPoint(stopId, selected = it.id == place.id)
                }
            )
        } else if (addressInfo.availability == RegionInfoAvailability.NA) {
            MapStopScreenState.PlaceState.Unavailable(place = place)
        } else {
            MapStopScreenState.PlaceState.Resolved(
                place = place,
                available = addressInfo.availability == RegionInfoAvailability.FULL
            )
        }
    }

    // Stop, ride type, confirm mode, flow and scope come per screen; the resolver, map controller
    // and repositories are injected.
    @AssistedFactory
    interface Factory {
        fun create(
            stopId: StopId,
            rideType: RideType,
            isConfirmMode: Boolean,
            flow: MultiStopFlowProvider,
            scope: CoroutineScope
        ): MapStopScreenContractImpl
    }

    // Multi-stop analytics events sent through the shared analytics event consumer by delegation.
    private object Analytics : MultiStopEventConsumer,
        EventConsumer by EventConsumer.Companion.analytics
}
