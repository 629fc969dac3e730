/*
 * Drives the passenger's ride map screen. It draws pickup and destination pins, animates the
 * driver's car from position events, frames the camera around the points that matter, and keeps
 * the view's title, slider and overlays in step with the ride and the state machine. attachView
 * registers with the bus so that onDriverChanged receives events, and it starts watching camera
 * movement. A camera move started by a user gesture sets mapMoved, which stops automatic framing
 * until a camera move with another reason starts. lastDriverLatLng links the driver handler and
 * zoomToMarkers. detachView undoes the bus registration and hides moving objects.
 */
package com.nornera.app.norbetra.passenger.ride

import com.nornera.api.taxi.entity.Ride
import com.nornera.app.norbetra.common.enums.CarColors
import com.nornera.app.norbetra.common.util.toLatLng
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.R
import com.nornera.app.norbetra.passenger.event.DriverPositionUpdateEvent
import com.nornera.app.norbetra.passenger.model.AndOrder
import com.nornera.app.norbetra.passenger.model.AndPassengerState
import com.nornera.app.norbetra.passenger.model.PasConfigClient
import com.nornera.app.norbetra.passenger.statemachine.PassengerStateMachine
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.CustomMarkerOptions
import com.norbetra.android.core.map.MapState
import com.norbetra.android.core.map.MovingObjectResolver
import com.norbetra.android.base.utils.ThemedDrawable
import com.norbetra.android.core.utils.TintedDrawable
import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.oneOf
import com.norbetra.api.client.OrderingApi
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import kotlin.time.Clock
import javax.inject.Inject
import kotlin.math.abs
import kotlin.time.toKotlinInstant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import retrofit2.await

class RidePresenter @Inject constructor(
    private val passengerStateMachine: PassengerStateMachine,
    private val passengerState: AndPassengerState,
    private val pasConfigClient: PasConfigClient,
    private val basicMapController: BasicMapController,
    private val bus: Bus,
    private val orderingApi: OrderingApi,
    private val analytics: Analytics,
    private val apiProcessor: ApiProcessor,
    private @MainCoroutineScope val scope: CoroutineScope,
    private val movingObjectResolver: MovingObjectResolver
) : RideContract.Presenter {

    /**
     * Every call on the view uses ?., so after detachView those calls do nothing.
     */
    private var view: RideContract.View? = null
    /**
     * Set only by driver updates in an active ride and never cleared here. zoomToMarkers therefore
     * keeps including the last known car position.
     */
    private var lastDriverLatLng: LatLng? = null
    /**
     * Each camera move start overwrites this flag, so only the most recent move's reason counts.
     */
    private var mapMoved = false

    override fun attachView(view: RideContract.View) {
        this.view = view
        bus.register(this)
        // Remember whether the last camera movement was started by a user gesture
        scope.launch {
            basicMapController.mapMovementStateEmitter
                .filterIsInstance<MapState.Started>()
                .collect {
                    mapMoved = it.reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
                }
        }
        basicMapController.setMovingObjectsVisibility(true)
    }

    override fun detachView() {
        view = null
        bus.unregister(this)
        basicMapController.setMovingObjectsVisibility(false)
    }

    @Subscribe
    fun onDriverChanged(event: DriverPositionUpdateEvent) {
        val currentRide = passengerState.currentRide
        // The !! reads below depend on this early return. They re-read the same property instead
        // of a local copy.
        event.positionMsg ?: return

        // A null ride or any state outside CREATED, WAITING and POB takes the else branch. There
        // an empty object list at the current time removes the taxi from the map.
        when (currentRide?.state) {
            Ride.State.CREATED, Ride.State.WAITING, Ride.State.POB -> {
                // The car's colour code chooses the theme used to tint the car drawable.
                val colorTheme = CarColors.getColorFromCode(currentRide.taxiInfo.car.colorId).themeId
                lastDriverLatLng = event.positionMsg!!.position.location.toLatLng()
                // The car is passed as a single object with id "taxi". The position's own
                // timestamp is used, not the receive time, so the resolver can place it in time.
                movingObjectResolver.update(
                    event.positionMsg!!.position.timestamp.toInstant().toKotlinInstant(),
                    listOf(
                        MovingObjectResolver.Object(
                            "taxi",
                            lastDriverLatLng!!,
                            event.positionMsg!!.position.location.bearing?.toFloat(),
                            ThemedDrawable(R.drawable.car_themed, colorTheme, false)
                        )
                    )
                )
                // This recentres on every driver update unless the user has dragged the map.
                if (!mapMoved) {
                    zoomToMarkers()
                }
            }
            else -> movingObjectResolver.update(Clock.System.now(), listOf())
        }
    }

    private fun updateEstimatedRouteLine() {
        val ride = passengerState.currentRide ?: return
        // A planned route is requested only when the passenger is on board and a destination
        // exists. A failed request only logs an analytics event, and the old route stays.
        if (ride.state == Ride.State.POB && ride.destination != null) {
            apiProcessor.launch(scope, handleError = {
                analytics.event(
                    "getPlannedRouteFailed"
                )
            }, block = {
                val plannedRouteResponse = orderingApi.getPlannedRoute(ride.id).await()
                basicMapController.setRoute(plannedRouteResponse.path)
            })
        }
    }

    override fun handleOrderStateChanged () {
        val ride = passengerState.currentRide
        // With no ride, the waiting dialog is dismissed and the markers are left as they are.
        if (ride == null) {
            view?.dismissOrderWaitingDialogIfExists()
            return
        }
        // Any state other than the three end states gets a pickup pin. setOfNotNull drops the
        // destination pin when there is no destination. End states clear all markers.
        basicMapController.setMarkers(
            if (!ride.state.oneOf(
                    Ride.State.TIMEOUTED,
                    Ride.State.FINISHED,
                    Ride.State.CANCELLED
                )
            ) {
                setOfNotNull(
                    CustomMarkerOptions(
                        "pickup",
                        ride.pickup.toLatLng()!!,
                        TintedDrawable(R.drawable.pickup_pin, null, false)
                    ),
                    ride.destination?.let {
                        CustomMarkerOptions(
                            "destination",
                            it.toLatLng(),
                            TintedDrawable(R.drawable.destination_pin, null, false)
                        )
                    }
                )
            } else {
                emptySet()
            }
        )
        // The flag is true before pickup (CREATED, WAITING) and false on board. Other states do
        // not call currentLocation.
        when (ride.state) {
            Ride.State.CREATED, Ride.State.WAITING -> basicMapController.currentLocation(true)
            Ride.State.POB -> basicMapController.currentLocation(false)
            else -> {}
        }
    }

    override fun zoomToMarkers() {
        // The bounds hold the driver plus the pickup before pickup, or the driver plus the
        // destination on board. LatLngBounds.Builder.build() needs at least one included point.
        val boundsBuilder = LatLngBounds.builder()
        lastDriverLatLng?.let { boundsBuilder.include(it) }
        passengerState.currentRide?.let { ride ->
            when (ride.state) {
                Ride.State.CREATED, Ride.State.WAITING ->
                    ride.pickup?.toLatLng()?.let { boundsBuilder.include(it) }
                Ride.State.POB ->
                    ride.destination?.toLatLng()?.let { boundsBuilder.include(it) }
                else -> null
            }

        }
        boundsBuilder.build().let { latLngBounds ->
            if (boundsDistanceLowerMinimal(latLngBounds)) {
                basicMapController.moveMap(
                    CameraUpdate.LatLng(
                        latLngBounds.center,
                        18f,
                        true
                    ), "current ride closest"
                )
            } else {
                basicMapController.moveMap(
                    CameraUpdate.Bounds(
                        latLngBounds,
                        R.dimen.ride_map_padding,
                        true
                    ), "current ride far"
                )
            }
        }
    }

    /**
     * Both spans must be under 0.0005 degrees. For example, latitudes 50.0003 and 50.0000 give
     * 0.0003, which passes, but the longitude span must pass as well. A single point gives zero
     * spans, so the result is true.
     */
    private fun boundsDistanceLowerMinimal(latLngBounds: LatLngBounds): Boolean {
        return abs(latLngBounds.northeast.latitude - latLngBounds.southwest.latitude) < 0.0005 &&
                abs(latLngBounds.northeast.longitude - latLngBounds.southwest.longitude) < 0.0005
    }

    override fun handleStateChanged() {
        passengerState.currentRide?.let {
            view?.updateTitleByRideState(it.state)
        }
        view?.updateRideSlider()
        updateEstimatedRouteLine()

        // The order being waited on must convert to a non-null AndOrder here. A pre-order shows
        // its pickup time; otherwise the overlay says the taxi is still serving a previous ride.
        // Every other state removes the overlay.
        if (passengerStateMachine.state == passengerStateMachine.WAITING_FOR_ARRIVAL) {
            val preOrder = AndOrder.fromOrder(passengerState.currentOrder)!!
            if (preOrder.isPreoder) {
                view?.displayPreOrderOverlay(preOrder.pickupAt!!)
            } else {
                view?.displayTaxiServingPreviousRideOverlay()
            }
        } else {
            view?.removeMessageOverlay()
        }
    }

    override fun tryShowPromobox() {
        // Without a promo key nothing is shown. The text and the link are both looked up by the
        // same alias.
        val alias = passengerState.promoBoxKey ?: return
        val promoBoxLink = pasConfigClient.getPromoBoxLink(alias)
        val promoBoxText = pasConfigClient.getPromoBoxText(alias)
        view?.updatePromoBoxView(promoBoxText, promoBoxLink, alias)
    }

}
