/*
 * Fetches the ride overview from the server and shares the latest result through a flow.
 * refreshData launches the request via apiProcessor on the main scope, emits the overview, then
 * records the server time. getDurationFromLastRefresh reports how long ago that record was made.
 */
package com.nornera.app.norbetra.passenger.rides.overview

import com.norbetra.android.core.di.MainCoroutineScope
import com.norbetra.android.core.di.PassengerGraphScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.time.ServerTime
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.pas_open_api.models.PasRidesOverview
import java.time.Duration
import dev.zacsweers.metro.SingleIn
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

@SingleIn(PassengerGraphScope::class)
class RidesOverviewRepository @Inject constructor(
    private val apiProcessor: ApiProcessor,
    private val rideControllerApi: RideControllerApi,
    @MainCoroutineScope private val coroutineScope: CoroutineScope,
    private val serverTime: ServerTime,
) {

    /**
     * Replay of one lets a new collector get the last emitted overview at once.
     */
    val ridesOverview = MutableSharedFlow<PasRidesOverview>(replay = 1)

    /**
     * Stays zero until a first overview is emitted, so the duration before that equals the full
     * server time, e.g. 1,000,000 ms.
     */
    private var lastRefreshedTimestamp: Long = 0

    fun getDurationFromLastRefresh(): Duration =
        Duration.ofMillis(serverTime.timeMillis() - lastRefreshedTimestamp)

    fun refreshData() {
        apiProcessor.launch(coroutineScope) {
            val overview = rideControllerApi.getRideOverview()
            ridesOverview.emit(overview)
            // Set after the emit, so the timestamp moves only once the new overview is in the
            // flow.
            lastRefreshedTimestamp = serverTime.timeMillis()
        }
    }
}
