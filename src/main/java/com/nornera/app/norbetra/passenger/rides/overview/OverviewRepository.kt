/*
 * Holds the passenger's next rides and refreshes them from the server. refreshData starts an HTTP
 * coroutine that records the server time and then emits the fetched NextRides into a shared flow.
 * The flow replays the latest value to each new collector. getDurationFromLastRefresh measures the
 * time since that recorded moment.
 */
package com.nornera.app.norbetra.passenger.rides.overview

import com.norbetra.android.core.server.v3.ServerCallbackService
import com.nornera.app.norbetra.common.util.await
import com.norbetra.android.core.utils.DispatcherProvider
import com.nornera.app.norbetra.common.util.launchHttp
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.time.ServerTime
import com.norbetra.api.client.RideApi
import com.norbetra.api.model.ride.NextRides

import java.time.Duration

import dev.zacsweers.metro.SingleIn
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow

@SingleIn(PassengerGraphScope::class)
class OverviewRepository @Inject constructor(
    private val serverCallbackService: ServerCallbackService,
    private val rideApi: RideApi,
    private val dispatcherProvider: DispatcherProvider,
    private val serverTime: ServerTime
) {

    val ridesOverview: MutableSharedFlow<NextRides> = MutableSharedFlow(replay = 1)

    /**
     * This stays zero until the first refresh, so before then the duration equals the whole
     * current server time in milliseconds.
     */
    private var lastRefreshedTimestamp = 0L

    fun getDurationFromLastRefresh(): Duration {
        return Duration.ofMillis(serverTime.timeMillis() - lastRefreshedTimestamp)
    }

    fun refreshData() {
        dispatcherProvider.launchHttp {
            // The time is recorded before the request, so a call that fails or is still running
            // already counts as a refresh.
            lastRefreshedTimestamp = serverTime.timeMillis()
            this@OverviewRepository.ridesOverview
                .emit(rideApi.getNextRides().await(serverCallbackService))
        }
    }
}
