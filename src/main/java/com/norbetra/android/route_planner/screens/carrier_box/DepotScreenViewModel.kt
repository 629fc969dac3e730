/*
 * Drives the depot-picking screen: it loads the depots and box sizes once, keeps a nearest-first
 * depot list in step with the map center, and turns UI events into state changes and map commands.
 * Map-idle events feed mapCenterFlow and the loaded depots feed depotsFlow; one collector combines
 * them to rebuild the list, and another uses the center to decide whether the centering button
 * stays visible. Confirming a box size sends a preliminary reservation and, on success, closes the
 * screen with a DepotPlace built from the selected depot. A datastore flag makes the onboarding
 * dialog appear by itself only on the first run.
 */
package com.norbetra.android.route_planner.screens.carrier_box

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.norbetra.android.open_api.generated.models.Coordinates
import kotlin.time.Duration.Companion.seconds
import com.norbetra.android.core.location.LocationAndAddress
import com.norbetra.android.core.location.LocationPermissionDialog
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.map.CENTER_OF_PRAGUE
import com.norbetra.android.core.map.toCoordinates
import com.norbetra.android.core.map.toLatLng
import com.norbetra.android.core.mvi.BaseViewModel
import com.norbetra.android.core.places.DepotPlace
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.core.utils.PassengerDatastore
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.open_api.generated.apis.DeliveryDepotsControllerApi
import com.norbetra.android.open_api.generated.models.AlzaBoxReservableDimension
import com.norbetra.android.open_api.generated.models.Depot
import com.norbetra.android.open_api.generated.models.PreliminaryReservationRequest
import com.norbetra.android.route_planner.screens.carrier_box.onboarding.DepotOnboardingViewModel
import com.norbetra.android.route_planner.screens.carrier_box.suggetions.SuggestionsListViewModel
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import dev.zacsweers.metro.Provider
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import retrofit2.HttpException

/**
 * In metres, compared against the spherical distance from the last known location to the map
 * center.
 */
private const val CENTERING_BUTTON_DISTANCE_M = 50
/**
 * Longest wait for a fresh location fix before the map falls back to another start point.
 */
private val FIRST_POSITION_TIMEOUT = 5.seconds

/**
 * Great-circle distance in metres from SphericalUtil.
 */
internal fun LatLng.distanceTo(latLng: LatLng) =
    SphericalUtil.computeDistanceBetween(this, latLng)

internal fun Coordinates.toLatLng() = LatLng(lat, lon)

/**
 * initialFallbackLatLng is the start point used when no current location is available, and the
 * search dialog's origin before the map has ever gone idle.
 */
internal class DepotScreenViewModel @AssistedInject constructor(
    @Assisted val initialFallbackLatLng: LatLng?,
    private val apiProcessor: ApiProcessor,
    private val deliveryDepotsControllerApi: DeliveryDepotsControllerApi,
    private val locationPermissionDialog: LocationPermissionDialog,
    private val locationProvider: LocationProvider,
    private val dataStore: PassengerDatastore,
    val suggestionsVmFactory: SuggestionsListViewModel.Factory,
    val onboardingVmProvider: Provider<DepotOnboardingViewModel>
) : BaseViewModel<DepotScreenState, DepotScreenEvent, DepotScreenCommand>(DepotScreenState()) {

    @AssistedFactory
    interface Factory {
        fun create(initialFallbackLatLng: LatLng?): DepotScreenViewModel
    }

    // Holds the one reservation request in flight, so that a new confirmation or a closed dialog
    // can cancel it.
    private var reservationJob: Job? = null

    // Null until the first OnMapIdle event, and the list then keeps its server order.
    private val mapCenterFlow: MutableStateFlow<LatLng?> = MutableStateFlow(null)
    // Null until loadDepots succeeds; filterNotNull below keeps the list empty until then.
    private val depotsFlow: MutableStateFlow<List<Depot>?> = MutableStateFlow(null)

    init {
        viewModelScopeExHandled.launch {
            loadDepots()
        }
        viewModelScopeExHandled.launch {
            // combine emits only after both flows have a value, then again on each new center or
            // depot list; collectLatest drops an unfinished sort when a newer pair arrives.
            combine(mapCenterFlow, depotsFlow.filterNotNull()) { center, depots ->
                center to depots
            }
                .collectLatest { (center, depots) ->
                    updateStateSuspend {
                        // At most 15 depots, sorted by distance from the map center when it is known
                        it.copy(listDepots = withContext(Dispatchers.Default) {
                            if (center != null) {
                                reorderDepots(depots, center)
                            } else {
                                depots
                            }
                        }.take(15).toImmutableList())
                    }
                }
        }
        viewModelScopeExHandled.launch {
            // Nulls are skipped, so the button state is first evaluated after the first map-idle
            // event.
            mapCenterFlow
                .filterNotNull()
                .collectLatest { center ->
                    val lastLocation =
                        locationProvider.getLastLocation()
                            ?.toLatLng()

                    updateState {
                        it.copy(showCenterButtonEvenWhenNotMoved = when {
                            // Example: a last location 80 m from the center gives 80 > 50, so the
                            // button shows; at 30 m it hides. Without a last location the previous
                            // value is kept.
                            lastLocation != null -> lastLocation.distanceTo(center) > CENTERING_BUTTON_DISTANCE_M
                            else -> it.showCenterButtonEvenWhenNotMoved
                        })
                    }
                }
        }

        viewModelScopeExHandled.launch {
            // The chain tries a fresh fix for up to 5 s, then the caller's fallback, then a fixed
            // default, so the map always gets a start position.
            val position = locationProvider.getCurrentLocation(false, FIRST_POSITION_TIMEOUT)
                ?.toLatLng()
                ?: initialFallbackLatLng
                ?: CENTER_OF_PRAGUE // Use Prague if cannot get user position

            sendCommand(DepotScreenCommand.MoveMap(position, false))
        }

        viewModelScopeExHandled.launch {
            dataStore.getDepotsOnboardingDisplayed
                .collectLatest {
                    // The flag is saved as true right after showing, so the next emission of true
                    // leaves the state alone and onboarding is not shown again by itself.
                    if (!it) {
                        updateState { state ->
                            state.copy(showOnboarding = true)
                        }
                        dataStore.setDepotsOnboardingDisplayed(true)
                    }
                }
        }
    }

    override fun onEvent(event: DepotScreenEvent) {
        when (event) {
            is DepotScreenEvent.OnDepotSelected -> {
                updateState {
                    it.copy(selectedDepot = event.depot)
                }

                sendCommand(DepotScreenCommand.CollapseSheet)
                sendCommand(DepotScreenCommand.MoveMap(event.depot.coordinates.toLatLng(), true))
            }

            is DepotScreenEvent.OnMapIdle -> {
                // Updating the center triggers both the list re-sort and the centering-button
                // check in init.
                mapCenterFlow.value = event.latLng
            }

            is DepotScreenEvent.OnCenteringClicked -> launch {
                val location = locationProvider.getLastLocation()
                // With a known location the button's forced visibility is cleared; without one the
                // button stays visible and the permission dialog is attempted.
                if (location != null) {
                    updateState { it.copy(showCenterButtonEvenWhenNotMoved = false) }
                    sendCommand(DepotScreenCommand.MoveMap(location.toLatLng(), true))
                    return@launch
                }

                updateState { it.copy(showCenterButtonEvenWhenNotMoved = true) }
                locationPermissionDialog.tryShowDialog()
            }

            is DepotScreenEvent.OnSearchPlaceClicked -> {
                updateState { state ->
                    state.copy(
                        suggestionsDialogData = DepotScreenState.SuggestionsDialogData(
                            initialLatLng = mapCenterFlow.value ?: initialFallbackLatLng,
                            selectedPosition = state.selectedPosition,
                        )
                    )
                }
            }

            is DepotScreenEvent.OnSelectedDepotClosed -> {
                updateState { it.copy(selectedDepot = null) }
            }

            is DepotScreenEvent.OnSuggestionsClosed -> {
                updateState { it.copy(suggestionsDialogData = null) }
            }

            is DepotScreenEvent.OnSuggestionConfirmed -> {
                updateState {
                    it.copy(selectedPosition = event.position, suggestionsDialogData = null)
                }
                // Zoom 16 is passed only here; the other MoveMap calls use the command's default.
                sendCommand(DepotScreenCommand.MoveMap(event.position.toLatLng(), true, zoomLevel = 16f))
            }

            is DepotScreenEvent.OnDimensionConfirmed -> {
                createReservation(event.depotId, event.dimension)
            }

            is DepotScreenEvent.OnBackFabClicked -> {
                sendCommand(DepotScreenCommand.Close(depotPlace = null))
            }

            is DepotScreenEvent.OnReservationDialogClosed -> {
                // Cancels only; the finally block in createReservation resets confirmLoading.
                reservationJob?.cancel()
            }

            is DepotScreenEvent.OnOnboardingDialogClosed -> {
                updateState { it.copy(showOnboarding = false) }
            }

            is DepotScreenEvent.OnInfoClicked -> {
                updateState { it.copy(showOnboarding = true) }
            }
        }
    }

    private suspend fun loadDepots() {
        // Runs once from init; RetryConfig.DEFAULT is passed so the load can be retried.
        apiProcessor.launch(retryConfig = RetryConfig.DEFAULT) {
            val response = deliveryDepotsControllerApi.getDeliveryDepots()

            val depots = response.depots
            val dimensions = response.reservableDimensions

            // Set before the state update; this feeds the list collector, while mapDepots below
            // gets the full list and listDepots at most 15.
            depotsFlow.value = depots

            updateState { state ->
                state.copy(
                    mapDepots = depots.toImmutableList(),
                    boxDimensions = dimensions.toImmutableList()
                )
            }
        }
    }

    private fun createReservation(depotId: String, dimension: AlzaBoxReservableDimension) {
        // Cancelling the previous job first keeps at most one reservation request running.
        reservationJob?.cancel()
        reservationJob = viewModelScopeExHandled.launch {
            apiProcessor.launch {
                try {
                    updateState { it.copy(confirmLoading = true) }
                    val response = deliveryDepotsControllerApi.createPreliminaryReservation(
                        PreliminaryReservationRequest(
                            boxDimensions = dimension.dimensions,
                            boxId = depotId
                        )
                    )

                    // The place comes from the state's selectedDepot, not from depotId; if no
                    // depot is selected, Close carries null just as the back button does.
                    sendCommand(
                        DepotScreenCommand.Close(
                            depotPlace = currentState().selectedDepot
                                ?.let { toDeliveryDepotPlace(it, response.reservationId, dimension) }
                        )
                    )
                } catch (e: HttpException) {
                    // A 409 reply shows the error dialog named after the box size; any other HTTP
                    // error is rethrown to the surrounding apiProcessor.launch.
                    when (e.code()) {
                        409 -> sendCommand(DepotScreenCommand.ShowReservationErrorDialog(dimension.name))
                        else -> throw e
                    }
                } finally {
                    // Runs on success, on a handled 409 and on a rethrown error alike, so the
                    // loading flag is cleared on every path.
                    updateState { it.copy(confirmLoading = false) }
                }
            }
        }
    }

    private fun toDeliveryDepotPlace(depot: Depot, reservationId: String, dimension: AlzaBoxReservableDimension): DepotPlace {
        // The depot name is used as the address text, and the chosen dimension travels with the
        // reservation id.
        return DepotPlace(
            locationAndAddress = LocationAndAddress(
                latitude = depot.coordinates.lat,
                longitude = depot.coordinates.lon,
                address = depot.name,
            ),
            depotId = depot.id,
            reservationId = reservationId,
            boxDimensions = dimension,
        )
    }

    private fun reorderDepots(depots: List<Depot>, center: LatLng): ImmutableList<Depot> {
        val centerCoords = center.toCoordinates()

        // Sorts ascending by distance from the center; sortedBy is stable, so depots at equal
        // distance keep their server order.
        return depots.sortedBy {
            centerCoords.distanceTo(it.coordinates.lat, it.coordinates.lon)
        }.toImmutableList()
    }
}
