/*
 * Builds the overview map's screen state by combining whether the floating places panel is
 * visible, the current order places and the taxi route from the overview data source. A route mode
 * is derived first: taxi orders get the decoded route shape, a pending blank, or straight lines,
 * and other order types always get straight lines. That mode is then combined with the panel state
 * into one UiData, holding marker positions, the route line, walking links and pickup and drop-off
 * cards. The cards carry callbacks that log an analytics event and then ask the navigator to open
 * the matching editor.
 */
package com.norbetra.android.pas.feature.order.map.overview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.norbetra.android.core.StringHolder
import com.norbetra.android.core.StringResource
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.asStringHolder
import com.norbetra.android.core.places.NamedPlace
import com.norbetra.android.core.places.Place
import com.norbetra.android.core.places.ShortcutPlace
import com.norbetra.android.core.utils.splitAddress
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.feature.order.R
import com.norbetra.android.pas.feature.order.map.FloatingPlacesController
import com.norbetra.android.pas.feature.order.overview.OrderOverviewNavigator
import com.norbetra.android.pas.feature.order.overview.datasource.TaxiOrderOverviewDataSource
import com.norbetra.android.pas.feature.order.params.OrderPlacesRepository
import com.norbetra.android.pas.feature.order.params.OrderType
import com.norbetra.android.pas.feature.order.params.OrderingParamsHolder
import com.norbetra.android.route_planner.models.StopId
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OverviewMapViewModel @Inject constructor(
    orderPlacesRepository: OrderPlacesRepository,
    floatingPlacesController: FloatingPlacesController,
    orderingParamsHolder: OrderingParamsHolder,
    taxiOrderOverviewDataSource: TaxiOrderOverviewDataSource,
    private val navigator: OrderOverviewNavigator,
) : ViewModel() {

    /**
     * distinctUntilChanged on orderType keeps other parameter changes from re-running this block,
     * and the final distinctUntilChanged stops equal RouteData values from rebuilding the UI
     * state.
     */
    private val routeDataFlow: Flow<RouteData> = combine(
        orderingParamsHolder.paramsFlow.map { it.orderType }.distinctUntilChanged(),
        taxiOrderOverviewDataSource.overviewData,
        taxiOrderOverviewDataSource.hasLoadingError,
    ) { orderType, overviewData, hasError ->
        if (orderType !is OrderType.Taxi) return@combine RouteData.StraightLines

        // A taxi order with no data and no error is still loading, so no line is drawn rather than
        // straight lines that would soon be replaced.
        if (overviewData == null && !hasError) {
            return@combine RouteData.NoRoute
        }

        // The shape is an encoded polyline string that PolyUtil decodes into points. A loading
        // error or a missing shape falls back to straight lines between the stops.
        overviewData?.routeShape
            ?.let { polyline -> RouteData.ActualRoute(PolyUtil.decode(polyline)) }
            ?: RouteData.StraightLines
    }.distinctUntilChanged()

    /**
     * Emits null while the panel is hidden. Places are read from the repository each time an
     * upstream flow emits, not observed, so a change to places alone does not trigger a new state.
     */
    val uiState: StateFlow<UiData?> = combine(floatingPlacesController.state, routeDataFlow) { state, routeData ->
        if (!state.visible) return@combine null

        // Nulls are dropped, so first() and last() below need at least one set place. With a
        // single place, pickup and drop-off are the same place.
        val orderPlaces = orderPlacesRepository.places.filterNotNull()
        val locations = orderPlaces.map { place -> place.locationAndAddress.toLatLng() }
        val pickupData = orderPlaces.first()
        val dropOffData = orderPlaces.last()
        // Adding a stop is allowed only for taxi orders and only while fewer places exist than
        // StopId entries, so each place keeps a stop id.
        val isDropOffAddAvailable = orderPlaces.lastIndex < StopId.entries.lastIndex && orderingParamsHolder.orderType is OrderType.Taxi
        UiData(
            positions = locations,
            routePoints = when (routeData) {
                is RouteData.ActualRoute -> routeData.route
                // The route line is hidden, but positions still set the markers and the bounds.
                RouteData.NoRoute -> null
                RouteData.StraightLines -> locations
            },
            walkingRoutesPoints = (routeData as? RouteData.ActualRoute)?.let {
                getWalkingRoutesPoints(
                    pickupData, dropOffData, it.route
                )
            },
            pickup = FloatingPickup(
                name = addressNameByType(pickupData),
                latLng = pickupData.locationAndAddress.toLatLng(),
                onEdit = ::onEditPickup,
            ),
            dropOff = FloatingDropOff(
                name = addressNameByType(dropOffData),
                addEnabled = isDropOffAddAvailable,
                eta = state.eta,
                latLng = dropOffData.locationAndAddress.toLatLng(),
                onEdit = ::onEditDropOff,
                onAdd = ::onAddDropOff,
            ),
            refresh = state.refresh,
            eta = state.eta,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Each card callback logs its event before navigating, so the event is recorded even if
     * navigation fails.
     */
    private fun onEditPickup() {
        CoreAnalytics.event("overviewEditPickup")
        navigator.editPickup()
    }

    private fun onEditDropOff() {
        CoreAnalytics.event("overviewEditDestination")
        navigator.editDestination()
    }

    private fun onAddDropOff() {
        CoreAnalytics.event("overviewAddMultipleStops")
        navigator.addDestination()
    }

    /**
     * Returns two segments, pickup to the first route point and the last route point to drop-off,
     * linking places to where the road route begins and ends. Returns null for a null or empty
     * route.
     */
    private fun getWalkingRoutesPoints(
        pickUp: Place,
        dropOff: Place,
        actualRoutePoints: List<LatLng>?,
    ): List<Pair<LatLng, LatLng>>? {
        return actualRoutePoints?.let { routePoints ->
            val routePointsStart = routePoints.firstOrNull() ?: return null
            val routePointsEnd = routePoints.last()

            val pickupLatLng = pickUp.locationAndAddress.toLatLng()
            val dropOffLatLng = dropOff.locationAndAddress.toLatLng()

            listOf(
                Pair(pickupLatLng, routePointsStart),
                Pair(routePointsEnd, dropOffLatLng),
            )
        }
    }

    /**
     * Route drawing mode for the map. Only ActualRoute carries points.
     */
    private sealed class RouteData {
        data class ActualRoute(val route: List<LatLng>) : RouteData()
        data object StraightLines : RouteData()
        data object NoRoute : RouteData()
    }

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
         * Route points are added to the marker positions so the camera bounds fit both; with no
         * route only the markers count.
         */
        val bounds = positions + (routePoints ?: emptyList())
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
     * Home and work shortcuts show a fixed label. Custom shortcuts and all other places show the
     * first part that splitAddress returns for the address.
     */
    private fun addressNameByType(place: Place): StringHolder {
        when (place) {
            is ShortcutPlace -> {
                return when (place.namedPlaceType) {
                    NamedPlace.Type.WORK -> StringResource(R.string.shortcut_work)
                    NamedPlace.Type.HOME -> StringResource(R.string.shortcut_home)
                    NamedPlace.Type.CUSTOM -> {
                        place.locationAndAddress.address.splitAddress().first.asStringHolder()
                    }
                }
            }
            else -> {
                return place.locationAndAddress.address.splitAddress().first.asStringHolder()
            }
        }
    }
}
