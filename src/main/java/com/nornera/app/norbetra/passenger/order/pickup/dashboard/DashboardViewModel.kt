/*
 * Moves the ordering dashboard's map to a pickup position. On init it centers on an already chosen
 * pickup place. Otherwise it asks for both the last known and a fresh device location, and snaps
 * the camera to a favorite place when one lies in the snap radius. The screen is expected to call
 * refreshLastPausedTimestamp when paused and refreshPickupPositionIfExpired on return, so the
 * lookup repeats only after the flag-configured period. Launch analytics fire only for the first
 * location handled by the initial lookup.
 */
package com.nornera.app.norbetra.passenger.order.pickup.dashboard

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.location.LocationProvider
import com.nornera.app.norbetra.passenger.Analytics
import com.nornera.app.norbetra.passenger.model.FavoritePlaces
import com.nornera.app.norbetra.passenger.order.CreateOrderAnalytics
import com.nornera.app.norbetra.passenger.order.models.OrderType
import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.norbetra.android.core.app.FeatureFlagHelper
import com.nornera.app.norbetra.passenger.util.FunnelLogger
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.toLatLng
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.core.time.ServerTime
import kotlinx.coroutines.launch
import javax.inject.Inject

class DashboardViewModel @Inject constructor(
    private val favoritePlaces: FavoritePlaces,
    private val orderingParams: OrderingParams,
    private var analytics: Analytics,
    private val createOrderAnalytics: CreateOrderAnalytics,
    private val featureFlagHelper: FeatureFlagHelper,
    private val serverTime: ServerTime,
    private val funnelLogger: FunnelLogger,
    private val locationProvider: LocationProvider,
    private val basicMapController: BasicMapController,
) : ViewModel() {

    /**
     * Server time in milliseconds of the last pause; while null, refreshPickupPositionIfExpired
     * does nothing.
     */
    private var lastPausedTimestamp: Long? = null

    fun init() {
        val pickupPlace = orderingParams.pickupPlace
        when {
            pickupPlace != null -> basicMapController.moveMap(
                cameraUpdate = CameraUpdate.LatLng(pickupPlace.locationAndAddress.toLatLng(), zoom = 16f, animate = true),
                reason = "dashboardVM: moveToLastPickup",
            )
            else -> refreshCurrentPosition(logFirstRun = true)
        }
    }

    private fun refreshCurrentPosition(logFirstRun: Boolean) {
        viewModelScope.launch {
            // Shared by both child coroutines: also() hands over the current value and then clears
            // it, so only the first location to arrive is logged as the launch coordinates.
            var logPending = logFirstRun
            // The last known location may be stale, so a later current location can move the map
            // again.
            val lastKnownLocationJob = launch {
                locationProvider.getLastLocation()?.let {
                    moveToLocationWithPossibleSnappingToFavourite(it, logPending.also { logPending = false })
                }
            }
            launch {
                locationProvider.getCurrentLocation(retry = false)?.let {
                    moveToLocationWithPossibleSnappingToFavourite(it, logPending.also { logPending = false })
                }
            }.invokeOnCompletion {
                // stop waiting for the last known location once the current location request has finished
                lastKnownLocationJob.cancel()
            }
        }
    }

    fun refreshPickupPositionIfExpired() {
        //don't update when a pickup place is already set
        if (orderingParams.pickupPlace != null) {
            return
        }

        // A period of -1 turns the periodic refresh off entirely.
        if (featureFlagHelper.refreshPickupPeriodInS == -1) {
            return
        }

        lastPausedTimestamp?.let {
            val refreshPickupPeriodInS = featureFlagHelper.refreshPickupPeriodInS
            // Integer division truncates, so a pause at 1,000,000 ms and a return at 1,125,500 ms
            // gives 125 s. With a 120 s period the position refreshes; with 180 s it returns
            // early.
            val inactiveFor = (serverTime.timeMillis() - it) / 1000
            if (inactiveFor < refreshPickupPeriodInS) {
                return
            }
            refreshCurrentPosition(logFirstRun = false)
        }
    }

    private suspend fun moveToLocationWithPossibleSnappingToFavourite(location: Location, logFirstRun: Boolean) {
        if (logFirstRun) {
            analytics.event("onLocationObtained")
            funnelLogger.logLaunchCoordinates(location)
        }
        // Updates favorite places for this location before the snap lookup reads them.
        favoritePlaces.tryUpdateFavoritePlacesSuspend(location)
        val favouritePlace = favoritePlaces.findFavoritePlaceInSnapRadius(location)
        when (favouritePlace) {
            null -> basicMapController.moveMap(
                cameraUpdate = CameraUpdate.LatLng(latLng = location.toLatLng(), zoom = 16f, animate = true),
                reason = "dashboardVM: moveToCurrent",
            )
            else -> {
                basicMapController.moveMap(
                    cameraUpdate = CameraUpdate.LatLng(latLng = favouritePlace.toLatLng(), zoom = 16f, animate = true),
                    reason = "dashboardVM: moveToCurrentAndSnapToFavourite",
                )
                // Logged only when the camera snapped to a favorite, not for the plain current
                // position.
                createOrderAnalytics.logSnapHistoryItem()
            }
        }
    }

    fun refreshLastPausedTimestamp() {
        // Uses server time rather than the device clock, matching the comparison in
        // refreshPickupPositionIfExpired.
        lastPausedTimestamp = serverTime.timeMillis()
    }

    fun onServiceChanged(orderType: OrderType) {
        // Stores the chosen service in the shared ordering parameters used by the rest of the
        // order flow.
        orderingParams.orderType = orderType
    }
}
