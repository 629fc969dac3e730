/*
 * Turns the map camera's settled position into an address and its region availability. The invoke
 * flow reads the controller's debounced movement stream. It drops states while the shared atomic
 * flag is off or during padding animations, and emits Loading while the camera moves. On idle it
 * may snap the camera to a nearby favorite place, then resolves the address and refreshes region
 * info in parallel for the chosen point. enable and disable only gate states that reach the filter
 * afterwards; work already in progress continues.
 */
package com.norbetra.android.pas.feature.order.firstscreen

import com.norbetra.android.core.location.Geocoder
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.CameraUpdate
import com.norbetra.android.core.map.MapState
import com.norbetra.android.core.places.AddressPlace
import com.norbetra.android.core.region_info.RegionInfoRepository
import com.norbetra.android.core.shortcuts.SnappableFavoritePlaceUseCase
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.core.utils.toLocationAndAddress
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.open_api.generated.models.OverviewServiceType
import com.norbetra.android.route_planner.availability.AddressInfo
import dev.zacsweers.metro.Assisted
import dev.zacsweers.metro.AssistedFactory
import dev.zacsweers.metro.AssistedInject
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.supervisorScope

/**
 * Built through Factory, which supplies the scope and service type per caller while the remaining
 * dependencies are injected.
 */
@AssistedInject
class ResolveAddressUseCase(
    @Assisted val scope: CoroutineScope,
    @Assisted val serviceType: OverviewServiceType,
    private val basicMapController: BasicMapController,
    private val regionInfoRepository: RegionInfoRepository,
    private val snappableFavoritePlaceUseCase: SnappableFavoritePlaceUseCase,
    private val geocoder: Geocoder,
) {

    /**
     * Whether address resolving is enabled.
     */
    private val enabled = AtomicBoolean(true)

    /**
     * Resolve place info. Emits [LoadingOrData.Loading] value on the flow during the camera is moving.
     * When the movement is finished it emits [LoadingOrData.Data] with resolved address,
     * or [LoadingOrData.Loading] if resolving fails.
     */
    operator fun invoke(): Flow<LoadingOrData<AddressInfo>> =
        basicMapController.mapMovementStateEmitterDebouncedIdle
            .filter { enabled.get() }
            .filter { !it.paddingAnimation }
            .mapLatest { state ->
                when (state) {
                    is MapState.Started,
                    is MapState.Moving,
                        -> LoadingOrData.Loading

                    is MapState.Idle -> try {
                        Logger.logcat("position changed: $state", this::class, 5)
                        val cameraPosition = state.cameraPosition

                        // Looks for a favorite place to snap to from both the target and the zoom;
                        // null means the camera position is used as is.
                        val snappablePlace = snappableFavoritePlaceUseCase.invoke(
                            targetPosition = cameraPosition.target,
                            mapZoom = cameraPosition.zoom,
                        )
                        // On a snap the camera is animated onto the place: at zoom 15 the update
                        // asks for 17, while at 18 it passes null instead of zooming out to 17.
                        snappablePlace?.also { place ->
                            val zoom = if (cameraPosition.zoom > 17f) null else 17f
                            basicMapController.moveMap(
                                cameraUpdate = CameraUpdate.LatLng(
                                    latLng = place.position!!.toLatLng(),
                                    zoom = zoom,
                                    animate = true,
                                ),
                                reason = "Snap"
                            )
                        }

                        // Later lookups use the snapped position when present, so address and
                        // region info describe the point the camera is being moved to.
                        val cameraLatLng = snappablePlace
                            ?.position?.toLatLng()
                            ?: cameraPosition.target

                        // supervisorScope stops one failing task from cancelling its sibling, but
                        // awaiting a failed task still rethrows into the catch below.
                        val (address, regionInfo) = supervisorScope {
                            val locationResolveTask = async {
                                // A snapped place is converted directly and skips geocoding;
                                // otherwise the geocoder resolves the chosen point.
                                snappablePlace?.position?.toLocationAndAddress()
                                    ?: geocoder.resolveAddress(cameraLatLng)
                            }
                            val regionInfoTask = async {
                                regionInfoRepository.refresh(cameraLatLng)
                            }
                            locationResolveTask.await() to regionInfoTask.await()
                        }

                        // The address is tagged with this use case's service type and paired with
                        // the refreshed region's availability.
                        val addressInfo = AddressInfo(
                            place = AddressPlace(address, serviceType),
                            availability = regionInfo.availability
                        )

                        LoadingOrData.Data(addressInfo)
                    } catch (_: Throwable) {
                        // Any failure while snapping, moving, geocoding or refreshing yields
                        // Loading, so the flow keeps running and the next idle state tries again.
                        LoadingOrData.Loading
                    }

                }
            }

    /**
     * Resumes address resolving of map states.
     */
    fun enable() = enabled.set(true)

    /**
     * Pauses address resolving; map states are ignored while disabled.
     */
    fun disable() = enabled.set(false)

    @AssistedFactory
    interface Factory {
        // Each call creates an instance bound to the given scope and service type.
        fun create(
            scope: CoroutineScope,
            serviceType: OverviewServiceType,
        ): ResolveAddressUseCase
    }
}
