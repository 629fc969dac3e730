/*
 * Builds the map state for an ongoing ride by combining four sources into one StateFlow of Data:
 * the ride from the repository, the live driver position, a center flag and the ride-plan path.
 * The screen callbacks change only the center flag and, on resume, the animation flag. While
 * centering is on, each emission computes a camera update that frames the driver and the next
 * unfinished stop. A background collector reloads the path whenever the drop-off ids change after
 * pickup is completed. Mutable fields are read and written inside the combine transform, so the
 * results depend on emission order.
 */
package com.norbetra.android.pas.ride.map

import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.ride.dropOffs
import com.norbetra.android.core.ride.pickup
import com.norbetra.android.open_api.generated.models.Coordinates
import com.norbetra.android.open_api.generated.models.OngoingTaxiRide
import com.norbetra.android.open_api.generated.models.StopStatus
import com.norbetra.android.open_api.generated.models.TaxiOrderType
import com.norbetra.android.open_api.generated.models.TaxiStop
import com.norbetra.android.open_api.generated.models.TracePoint
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.permissions.LocationPermissionState
import com.norbetra.android.core.permissions.LocationPermissionsManager
import com.norbetra.android.core.ride.OngoingRideRepository
import com.norbetra.android.core.utils.PinView
import com.norbetra.android.core.utils.WhileSubscribedOrRetained
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.open_api.generated.models.DriverCoordinates
import com.norbetra.android.pas.ride.R
import dev.zacsweers.metro.Inject
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * If the driver moves less than this, the previous driver position stays in the framed bounds;
 * after a longer jump only the new position is framed.
 */
const val MAX_ANIMATION_DISTANCE_IN_METERS = 500
/**
 * Stop pins are labelled by list index: index 0 gets "A" and index 25 gets "Z". Any later stop
 * gets an empty label.
 */
private val alphabets = ('A'..'Z').toList()

/**
 * Returns null until the pickup stop is COMPLETED, then returns the comma-joined drop-off ids.
 * Path reloads are keyed on this value, so no plan is loaded while the pickup is pending.
 */
internal fun List<TaxiStop>.pathKey() =
    pickup.takeIf { it.status == StopStatus.COMPLETED }
        ?.let { dropOffs.joinToString { it.id } }

internal fun OngoingTaxiRide.myLocationEnabled() =
    taxiStops.pickup.status != StopStatus.COMPLETED

/**
 * Returns null when the stop has no destination or coordinates; such stops get no pin and are left
 * out of the camera bounds.
 */
internal fun TaxiStop.toLatLng() = destination?.coordinates?.let {
    LatLng(it.lat, it.lon)
}

private fun Coordinates.toMarkerPosition(animate: Boolean) =
    DriverMarkerPosition(LatLng(lat, lon), bearing, animate)

private fun TracePoint.toMarkerPosition(animate: Boolean) =
    DriverMarkerPosition(LatLng(location.lat, location.lon), location.bearing, animate)

/**
 * An empty stop list yields false, because the null status does not equal IN_QUEUE.
 */
internal fun OngoingTaxiRide.isDriverServingPreviousRide() =
    taxiStops.firstOrNull()?.status == StopStatus.IN_QUEUE && orderType == TaxiOrderType.NORMAL

@Inject
internal class OngoingRideMapViewModel(
    ongoingRideRepository: OngoingRideRepository,
    listenDriverPositionUseCase: ListenDriverPositionUseCase,
    getRidePlanUseCase: GetRidePlanUseCase,
    locationPermissionManager: LocationPermissionsManager,
) : ViewModel(), OngoingRideMapContract {

    /**
     * Makes the first marker after creation or resume jump instead of animate; it is set to true
     * after every marker computation.
     */
    private var animateDriverPosition = false
    /**
     * Holds the driver position last used for bounds; it is updated only while centering is on.
     */
    private var lastDrvPosition: LatLng? = null
    val pathData: MutableStateFlow<List<LatLng>> = MutableStateFlow(emptyList())
    private val centerMap = MutableStateFlow(true)
    /**
     * Ensures only the first camera update in this view model's life is not animated.
     */
    private val firstMapUpdate = AtomicBoolean(true)
    /**
     * Shared eagerly so driver updates are collected even without subscribers; while this is null,
     * the ride's stored last driver position is used.
     */
    private val driverPositionStateFlow: StateFlow<TracePoint?> = listenDriverPositionUseCase()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Recomputed whenever any of the four sources emits, and each computation also updates
     * animateDriverPosition and lastDrvPosition.
     */
    override val dataFlow: StateFlow<OngoingRideMapContract.Data> = combine(
        ongoingRideRepository.rideFlow,
        driverPositionStateFlow,
        centerMap,
        pathData,
    ) { ride, drvPosition, toCenter, points ->
        val driverMarkerPosition = driverMarkerPosition(
            freshPosition = drvPosition,
            lastPosition = ride?.lastDriverPosition,
        )
        // With no ride, every ride-derived field falls back to false, empty or null.
        OngoingRideMapContract.Data(
            myLocationEnabled = ride?.myLocationEnabled() == true && locationPermissionManager.state != LocationPermissionState.NOT_GRANTED,
            stopsData = ride?.taxiStops?.stopsData().orEmpty(),
            driverData = ride?.driverData(driverMarkerPosition),
            mapUpdateData = ride?.taxiStops.mapUpdateData(toCenter, driverMarkerPosition?.latLng),
            pathData = points,
        )
    }.stateIn(
        scope = viewModelScope,
        started = WhileSubscribedOrRetained,
        initialValue = OngoingRideMapContract.Data(myLocationEnabled = locationPermissionManager.state != LocationPermissionState.NOT_GRANTED),
    )

    init {
        // Reload the ride plan whenever the stops change
        viewModelScope.launch {
            // distinctUntilChanged skips refetching for the same drop-offs, and collectLatest
            // cancels an unfinished request when a new key arrives. A null plan clears the path.
            ongoingRideRepository.rideFlow
                .filterNotNull()
                .map { it.taxiStops.pathKey() }
                .filterNotNull()
                .distinctUntilChanged()
                .collectLatest {
                    pathData.value = getRidePlanUseCase.invoke().orEmpty()
                }
        }
    }

    override fun onReCenter() {
        centerMap.value = true
    }

    /**
     * Setting false makes mapUpdateData return null, which turns showCenterButton to true.
     */
    override fun onMapMove() {
        centerMap.value = false
    }

    override fun onResume() {
        animateDriverPosition = false
        centerMap.value = true
    }

    private fun List<TaxiStop>.stopsData() = mapIndexedNotNull { index, stop ->
        stop.toLatLng()?.let {
            OngoingRideMapContract.StopData(
                latLng = it,
                pinView = PinView(
                    textInBubble = (alphabets.getOrNull(index) ?: "").toString(),
                    layout = R.layout.stop_pin_view,
                ),
            )
        }
    }

    private fun OngoingTaxiRide.driverData(markerPosition: DriverMarkerPosition?): OngoingRideMapContract.DriverData? {
        if (isDriverServingPreviousRide()) return null // Don't show the driver while still serving a previous ride
        markerPosition ?: return null
        // A colorHex that cannot be parsed falls back to white instead of throwing.
        val color = runCatching { Color(android.graphics.Color.parseColor(vehicle.colorHex)) }.getOrNull() ?: Color.White
        return OngoingRideMapContract.DriverData(markerPosition, color)
    }

    private fun List<TaxiStop>?.mapUpdateData(
        centerMap: Boolean,
        driverPosition: LatLng?,
    ): OngoingRideMapContract.MapUpdate? {
        if (centerMap.not()) return null
        if (isNullOrEmpty()) return null

        // Collects at most three points: the previous driver position, the current driver position
        // and the next stop.
        val boundBuilder = LatLngBounds.builder()
        driverPosition?.let {
            val lastPosition = lastDrvPosition
            // For example, after a 120 m move both points are framed, but after an 800 m move only
            // the new point is.
            if (lastPosition != null && SphericalUtil.computeDistanceBetween(lastPosition, driverPosition) < MAX_ANIMATION_DISTANCE_IN_METERS) {
                boundBuilder.include(lastPosition)
            }
            boundBuilder.include(it)
            lastDrvPosition = it
        }

        // The next target is the first stop still IN_QUEUE, ARRIVING or ARRIVED, so completed
        // stops are skipped.
        val nextStop = firstOrNull { oneOf(it.status, StopStatus.IN_QUEUE, StopStatus.ARRIVING, StopStatus.ARRIVED) }
        nextStop?.let {
            it.toLatLng()?.let { point ->
                boundBuilder.include(point)
            }
        }

        // build() throws when no point was included, for example with no driver position and a
        // next stop without coordinates; then no camera update is emitted.
        val bounds = try {
            boundBuilder.build()
        } catch (e: Exception) {
            Logger.unlikelyError("No ride map points included", e)
            return null
        }

        // compareAndSet succeeds only on the first call, so only that update has animated set to
        // false.
        val shouldAnimate = firstMapUpdate.compareAndSet(true, false).not()
        // When both spans are under 0.0005 degrees (about 55 m of latitude), such as a single
        // point or a driver at the stop, the camera centers at zoom 18 instead of fitting the
        // bounds.
        return if (bounds.boundsDistanceLowerMinimal()) {
            OngoingRideMapContract.MapUpdate.Coordinates(bounds.center, 18f, shouldAnimate)
        } else {
            OngoingRideMapContract.MapUpdate.Bounds(bounds, shouldAnimate)
        }
    }

    private fun driverMarkerPosition(
        freshPosition: TracePoint?,
        lastPosition: DriverCoordinates?,
    ): DriverMarkerPosition? {
        // The flag is read before it is set, so the current call uses the old value. A fresh trace
        // point wins over the ride's stored coordinates.
        val animateDriverPosition = this@OngoingRideMapViewModel.animateDriverPosition
        this@OngoingRideMapViewModel.animateDriverPosition = true
        return freshPosition?.toMarkerPosition(animateDriverPosition)
            ?: lastPosition?.coordinates?.toMarkerPosition(animateDriverPosition)
    }

    private fun LatLngBounds.boundsDistanceLowerMinimal() = abs(northeast.latitude - southwest.latitude) < 0.0005 &&
            abs(northeast.longitude - southwest.longitude) < 0.0005
}
