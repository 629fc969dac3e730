/*
 * Polls the ordering API for taxis around the map camera and shows them as moving objects on the
 * map. start launches two coroutines on the view owner. One restarts a polling loop whenever the
 * camera settles, writing each search response into allCars. The other collects allCars,
 * optionally narrowed to the selected tier, and hands each list to the resolver. The allCars state
 * flow is the only state the two coroutines share.
 */
package com.norbetra.android.pas.feature.order.map

import com.nornera.app.norbetra.passenger.order.models.OrderingParams
import com.google.android.gms.maps.model.LatLng
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.MapState
import com.norbetra.android.core.map.MovingObjectResolver
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.pas.feature.order.di.OrderTempComponentConfig
import com.norbetra.android.pas.feature.order.di.OrderTempScope
import com.norbetra.api.client.OrderingApi
import com.norbetra.api.model.value.FoundTaxi
import com.norbetra.api.model.value.OrderCreate
import com.norbetra.api.model.value.Position
import com.norbetra.api.model.value.RideParams
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlin.time.toKotlinInstant
import retrofit2.await

@OrderTempScope
class SearchTaxisAroundUseCase @Inject constructor(
    private val orderingApi: OrderingApi,
    private val apiProcessor: ApiProcessor,
    private val movingObjectResolver: MovingObjectResolver,
    private val basicMapController: BasicMapController,
    private val createOrderTempComponentConfig: OrderTempComponentConfig,
    private val orderingParams: OrderingParams
) {
    /**
     * Starts empty, so the first collection in start passes an empty list to the resolver before
     * any search has returned.
     */
    private val allCars = MutableStateFlow<List<FoundTaxi>>(emptyList())

    fun start(livingViewOwner: LivingViewOwner, filterByTierEnabled: Boolean = false) {
        livingViewOwner.launchWhenVisible {
            // When filtering, combine re-emits on a new poll result or a new tier;
            // distinctUntilChanged on the tier skips recomputing when other ordering params
            // change.
            val carFlow = if (filterByTierEnabled) {
                allCars
                    // Filter available cars by selected tier
                    .combine(
                        orderingParams.paramsFlow.map { it.selectedTierId }
                            .distinctUntilChanged()
                    ) { taxis, tierId ->
                        if (tierId != null) {
                            // Keeps a taxi only if the selected tier is among its tierIds, e.g.
                            // tier A keeps a taxi with [A, B] and drops one with [B]; a null tier
                            // keeps every taxi.
                            taxis.filter { t -> t.tierIds.contains(tierId) }
                        } else {
                            taxis
                        }
                    }
            } else {
                allCars
            }

            carFlow.collect(::resolveResult)
        }

        livingViewOwner.launchWhenVisible {
            try {
                basicMapController.setMovingObjectsVisibility(true)
                // collectLatest cancels the running poll loop when a new idle state arrives, so
                // only the latest camera position is polled; distinctUntilChanged stops equal idle
                // states from restarting it.
                basicMapController.mapMovementStateEmitter
                    .filterIsInstance<MapState.Idle>()
                    .distinctUntilChanged()
                    .collectLatest { state ->
                        // Update available cars for current position
                        while (isActive) {
                            update(state.cameraPosition.target)
                            // The first poll for a position runs immediately; later ones wait this
                            // interval.
                            delay(createOrderTempComponentConfig.carsUpdateInterval)
                        }
                    }
            } finally {
                // Runs when this coroutine ends or is cancelled, so the objects are hidden
                // whenever polling stops.
                basicMapController.setMovingObjectsVisibility(false)
            }
        }
    }

    private suspend fun update(latLng: LatLng) {
        apiProcessor.launch(skipListenerForGlobalError = true) {
            val response = orderingApi.taxiSearchInfo(
                createOrderTempComponentConfig.userId, OrderCreate(
                    pickup = Position(
                        lat = latLng.latitude,
                        lon = latLng.longitude
                    ), rideParams = RideParams(false), passengerId = createOrderTempComponentConfig.userId
                )
            ).await()
            // Assigned only after await returns, so a failed request leaves the previous list in
            // place.
            allCars.value = response.taxis
        }
    }

    /**
     * Every taxi gets the default car icon; a missing bearing stays null rather than becoming
     * zero.
     */
    private fun resolveResult(taxis: List<FoundTaxi>) {
        movingObjectResolver.update(
            currentTime = Instant.now().toKotlinInstant(),
            values = taxis.map { taxi ->
                MovingObjectResolver.Object(
                    id = taxi.id,
                    latLng = LatLng(taxi.position.lat, taxi.position.lon),
                    bearing = taxi.position.bearing?.toFloat(),
                    iconInfo = MovingObjectResolver.DEFAULT_CAR
                )
            }
        )
    }
}
