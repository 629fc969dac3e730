/*
 * Shows nearby drivers as moving objects on the map while the lifecycle owner is at least STARTED.
 * Each new idle camera state starts a polling loop that asks the server for drivers around the
 * camera target. The loop passes their positions, stamped with the current time, to the
 * moving-object resolver, then waits the returned validity period before asking again.
 * Moving-object visibility is switched on when collection starts and off when it stops.
 */
package com.norbetra.android.pas.feature.order.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norbetra.android.core.map.BasicMapController
import com.norbetra.android.core.map.MapState
import com.norbetra.android.core.map.MovingObjectResolver
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.toLatLng
import com.norbetra.android.open_api.generated.apis.OverviewControllerApi
import com.norbetra.android.open_api.generated.models.DriverPosition
import dev.zacsweers.metro.Inject
import kotlin.time.Clock
import kotlin.time.Duration.Companion.minutes
import kotlin.time.ExperimentalTime
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Inject
class DriversPositionControllerImpl(
    private val overviewControllerApi: OverviewControllerApi,
    private val apiProcessor: ApiProcessor,
    private val movingObjectResolver: MovingObjectResolver,
    private val basicMapController: BasicMapController,
) : DriversPositionController {

    override fun launchPickupPositionsUpdate(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            // The block is cancelled when the owner falls below STARTED and restarted when it
            // returns, so polling does not run in the background.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                try {
                    basicMapController.setMovingObjectsVisibility(true)

                    // distinctUntilChanged drops repeated equal idle states, and collectLatest
                    // cancels the running loop when a new one arrives, so polling follows the
                    // latest camera target.
                    basicMapController.mapMovementStateEmitterDebouncedIdle
                        .filterIsInstance<MapState.Idle>()
                        .distinctUntilChanged()
                        .collectLatest {
                            // Poll drivers around the camera target; the server tells how long the data stays valid
                            while (isActive) {
                                // This is reset on every pass and stays one minute unless the
                                // request block sets it before the delay reads it.
                                var delayTime = 1.minutes

                                apiProcessor.launch(skipListenerForGlobalError = false) {
                                    val data = overviewControllerApi.driversMapPreview(
                                        latitude = it.cameraPosition.target.latitude,
                                        longitude = it.cameraPosition.target.longitude
                                    )

                                    updateMapPositions(data.drivers)
                                    // For example, a validFor of 30 seconds makes the next delay
                                    // 30000 ms.
                                    delayTime = data.validFor
                                }

                                delay(delayTime.inWholeMilliseconds)
                            }
                        }
                } finally {
                    // This also runs when the block is cancelled, so drivers are hidden whenever
                    // polling stops.
                    basicMapController.setMovingObjectsVisibility(false)
                }
            }
        }
    }

    @OptIn(ExperimentalTime::class)
    override fun updateMapPositions(driversPosition: List<DriverPosition>) {
        movingObjectResolver.update(
            currentTime = Clock.System.now(),
            values = driversPosition.map {
                // Every driver gets the same default car icon, and the bearing stays null when the
                // server omits it.
                MovingObjectResolver.Object(
                    id = it.id,
                    latLng = it.position.toLatLng(),
                    iconInfo = MovingObjectResolver.DEFAULT_CAR,
                    bearing = it.position.bearing?.toFloat()
                )
            }
        )
    }
}
