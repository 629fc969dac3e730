/*
 * Builds the map state for the order overview screen, along with the markers it shows. It merges
 * the floating places controller state with a route choice derived from the service type and the
 * overview repository into a nullable UiData that the view observes. A delivery draws straight
 * lines between stops. A loading overview draws nothing. A loaded overview draws its decoded route
 * shape, falling back to straight lines when there is none. Init separately reads the last known
 * location once and toggles named-place markers from the navigator backstack. The pickup and
 * drop-off card callbacks log an analytics event and then open the route planner.
 */
package com.norbetra.android.pas.feature.order.map.overview

import android.location.Location
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.location.LocationProvider
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.places.ShortcutPlace
import com.norbetra.android.core.region_info.pickupplaces.GuidedAreasDataHolder
import com.norbetra.android.core.shortcuts.NamedPlacesRepository
import com.norbetra.android.core.shortcuts.mapToMarkers
import com.norbetra.android.core.utils.distanceTo
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.NavOp
import com.norbetra.android.pas.feature.order.OrderNavigator
import com.norbetra.android.pas.feature.order.Screen
import com.norbetra.android.pas.feature.order.feature.OrderFeature
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController
import com.norbetra.android.pas.feature.order.overview.OrderOverviewRepository
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository
import com.norbetra.android.pas.feature.order.params.OrderingParamsRepository
import com.norbetra.android.pas.feature.order.utils.isDelivery
import com.norbetra.android.route_planner.models.StopId
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Inject
class OrderMapViewModel(
    val locationPermissionsManager: LocationPermissionsManager,
    val pickupPlacesController: GuidedAreasDataHolder,
    val basicMapController: BasicMapController,
    val inputParams: OrderFeature.InputParams,
    private val locationProvider: LocationProvider,
    private val orderNavigator: OrderNavigator,
    private val orderPlacesRepository: OrderPlacesRepository,
    namedPlacesRepository: NamedPlacesRepository,
    floatingPlacesController: FloatingPlacesController,
    orderingParamsRepository: OrderingParamsRepository,
    orderOverviewRepository: OrderOverviewRepository,
) : ViewModel() {

    /**
     * Filled asynchronously by the coroutine in init, so it stays null until getLastLocation
     * returns and any reader must accept null.
     */
    var initialLocation: Location? = null
        private set

    data class UiData(
        val positions: List<LatLng>,
        val routePoints: List<LatLng>?,
        val walkingRoutesPoints: List<Pair<LatLng, LatLng>>?,
        val pickup: FloatingPickupContract,
        val dropOff: FloatingDropOffContract,
        val refresh: FloatingPlacesController.State.Refresh,
        val eta: String?,
    ) {
        /**
         * Joins stop positions and route points so a camera fit covers both. When routePoints is
         * null, only the stops count.
         */
        val bounds: List<LatLng> = positions + (routePoints ?: emptyList())
    }

    data class FloatingPickup(
        override val name: StringHolder,
        override val latLng: LatLng,
        override val onEdit: () -> Unit,
    ) : FloatingPickupContract

    data class FloatingDropOff(
        override val name: StringHolder,
        override val addEnabled: Boolean,
        override val eta: String?,
        override val latLng: LatLng,
        override val onEdit: () -> Unit,
        override val onAdd: () -> Unit,
    ) : FloatingDropOffContract

    /**
     * Each variant maps to a different routePoints value in uiState: the decoded polyline, the
     * stop positions themselves, or null.
     */
    private sealed class RouteData {
        data class ActualRoute(val route: List<LatLng>) : RouteData()
        data object StraightLines : RouteData()
        data object NoRoute : RouteData()
    }

    private val routeDataFlow = combine(
        orderingParamsRepository.paramsFlow.map { it.serviceType }.distinctUntilChanged(),
        orderOverviewRepository.overviewData,
        orderOverviewRepository.hasLoadingError,
    ) { serviceType, orderOverview, hasLoadingError ->
        when {
            // Checked first, so a delivery gets straight lines even when the overview carries a
            // route shape.
            serviceType.isDelivery -> RouteData.StraightLines
            // While the overview is still loading, no line is drawn. After a loading error with no
            // data, the else branch yields StraightLines, because orderOverview is null there.
            orderOverview == null && !hasLoadingError -> RouteData.NoRoute
            else -> orderOverview?.sharedData?.routeShape
                ?.let { RouteData.ActualRoute(PolyUtil.decode(it)) }
                ?: RouteData.StraightLines
        }
    }.distinctUntilChanged()

    /**
     * Contract between the View and ViewModel about what map features should be displayed.
     */
    val uiState = combine(floatingPlacesController.state, routeDataFlow) { contract, routeData ->
        if (!contract.visible) {
            // A null state means the view shows none of these map features.
            return@combine null
        }

        // Origin and destination are the first and last non-null places. Stops in between appear
        // only in positions and in straight-line routes. With a single place, both cards use that
        // same place.
        val originDestinationPlaces = orderPlacesRepository.places.filterNotNull()
        val originDestinationPositions = originDestinationPlaces.map { it.locationAndAddress.toLatLng() }
        val originPlace = originDestinationPlaces.first()
        val destinationPlace = originDestinationPlaces.last()

        // adding a stop is allowed while not all stops are used and the order is not a delivery
        val shouldShowDropOff =
            originDestinationPlaces.lastIndex < StopId.entries.lastIndex && !orderingParamsRepository.serviceType.isDelivery

        // StraightLines reuses the stop positions, so the line runs through every stop in order.
        val route = when (routeData) {
            is RouteData.NoRoute -> null
            is RouteData.ActualRoute -> routeData.route
            is RouteData.StraightLines -> originDestinationPositions
        }

        // Walking connectors are drawn only for a real route, and only when at least two stops are
        // more than 10 m apart.
        val walkingRoutesPoints = if (routeData is RouteData.ActualRoute && hasDistinctLocations(originDestinationPlaces)) {
            getWalkingRoutesPoints(originPlace, destinationPlace, routeData.route)
        } else null

        // The card callbacks are function references to this ViewModel. They stay valid for as
        // long as the state is collected.
        UiData(
            positions = originDestinationPositions,
            routePoints = route,
            walkingRoutesPoints = walkingRoutesPoints,
            pickup = FloatingPickup(
                name = originPlace.addressNameByType(),
                latLng = originPlace.locationAndAddress.toLatLng(),
                onEdit = ::onEditPickup,
            ),
            dropOff = FloatingDropOff(
                name = destinationPlace.addressNameByType(),
                addEnabled = shouldShowDropOff,
                eta = contract.eta,
                latLng = destinationPlace.locationAndAddress.toLatLng(),
                onEdit = ::onEditDropOff,
                onAdd = ::onAddDropOff,
            ),
            refresh = contract.refresh,
            eta = contract.eta,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Both jobs run in viewModelScope and are cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            initialLocation = locationProvider.getLastLocation()
        }

        // snapshotFlow re-reads the backstack whenever the Compose state it reads changes. toList
        // takes a plain list of the current entries for the map step below.
        snapshotFlow { orderNavigator.backstack.toList() }
            .map {
                // Only the top screen matters. An empty backstack is treated like the first
                // planner page, so markers stay visible there too.
                it.lastOrNull() is Screen.ConfirmPlace ||
                        it.lastOrNull() is Screen.FirstScreen ||
                        it.lastOrNull() is Screen.MultiStop ||
                        it.isEmpty()
            }
            // show/hide named places on route planner first page
            .combine(namedPlacesRepository.namedPlacesFlow) { isFirstPageOfRoutePlanner, namedPlaces ->
                if (isFirstPageOfRoutePlanner) namedPlaces else null
            }.map { namedPlaces ->
                // handle nulls
                namedPlaces ?: emptyList()
            }.onEach {
                // Off those screens the list is empty, so this call replaces any existing markers
                // with none.
                basicMapController.setMarkers(it.mapToMarkers())
            }.launchIn(viewModelScope)
    }

    private fun onEditPickup() {
        CoreAnalytics.event("overviewEditPickup")
        // Editing the pickup opens the route planner at the first stop.
        orderNavigator.performNavigation(NavOp.GoToRoutePlanner(StopId.A))
    }

    private fun onEditDropOff() {
        CoreAnalytics.event("overviewEditDestination")
        // Editing the drop-off always targets StopId.B, even when later stops exist.
        orderNavigator.performNavigation(NavOp.GoToRoutePlanner(StopId.B))
    }

    private fun onAddDropOff() {
        CoreAnalytics.event("overviewAddMultipleStops")
        // Runs before navigating, so the placeholder request is already made when the route
        // planner opens at StopId.B.
        orderPlacesRepository.requestAwaitingPlaceholder()
        orderNavigator.performNavigation(NavOp.GoToRoutePlanner(StopId.B))
    }

    /**
     * Home and work shortcuts show localized labels. Custom shortcuts and all other places show
     * the first part returned by splitAddress.
     */
    private fun Place.addressNameByType(): StringHolder = when (this) {
        is ShortcutPlace -> when (namedPlaceType) {
            NamedPlace.Type.HOME -> StringResource(R.string.shortcut_home)
            NamedPlace.Type.WORK -> StringResource(R.string.shortcut_work)
            NamedPlace.Type.CUSTOM -> splitAddress(locationAndAddress.address).first.asStringHolder()
        }

        else -> splitAddress(locationAndAddress.address).first.asStringHolder()
    }

    /**
     * Check if any two points in the list are more than 10 meters apart.
     * @param places: points to check
     * @return true if any two points are more than 10 meters apart
     */
    private fun hasDistinctLocations(places: List<Place>): Boolean {
        // Each pair is compared once, because the inner range starts after the outer index. An
        // empty or single-point list returns false. Example: two points 5 m apart give false; add
        // a third 12 m from the first and it gives true.
        val points = places.map { it.locationAndAddress.toLatLng() }

        return points.indices.any { index ->
            (index + 1 until points.size).any { index2 ->
                points[index].distanceTo(points[index2]) > 10f
            }
        }
    }

    /**
     * Returns two segments. The first runs from the origin to where the route starts, and the
     * second from where the route ends to the destination.
     */
    private fun getWalkingRoutesPoints(
        originPlace: Place,
        destinationPlace: Place,
        actualRoutePoints: List<LatLng>?,
    ): List<Pair<LatLng, LatLng>>? {
        // A null or empty route gives null, so no connectors are drawn. last() cannot fail here,
        // because firstOrNull succeeded only on a non-empty list.
        if (actualRoutePoints == null) return null
        val firstLocation = actualRoutePoints.firstOrNull() ?: return null
        val lastLocation = actualRoutePoints.last()

        val originLocation = originPlace.locationAndAddress.toLatLng()
        val destinationLocation = destinationPlace.locationAndAddress.toLatLng()

        // For a one-point route, both segments meet at that single point.
        return listOf(
            originLocation to firstLocation,
            lastLocation to destinationLocation,
        )
    }
}
