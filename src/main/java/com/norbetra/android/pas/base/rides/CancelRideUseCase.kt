/*
 * Cancels a ride on the server and then refreshes the upcoming rides. Both steps run inside
 * apiProcessor.getResult, which returns the outcome as a Result.
 */
package com.norbetra.android.pas.base.rides

import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.pas_open_api.apis.RideControllerApi
import com.norbetra.android.pas_open_api.models.CancelDetails
import javax.inject.Inject

/**
 * @suppress
 */
class CancelRideUseCase @Inject constructor(
    private val apiProcessor: ApiProcessor,
    private val rideControllerApi: RideControllerApi,
    private val upcomingRidesRepository: com.norbetra.android.pas.base.rides.UpcomingRidesRepository,
) {
    suspend operator fun invoke(
        rideId: String,
        rideType: com.norbetra.android.pas_open_api.models.RideType,
        retryConfig: RetryConfig? = null,
    ): Result<Unit> {
        return apiProcessor.getResult(logResponse = true, retryConfig = retryConfig) {
            rideControllerApi.cancelRide(
                rideId = rideId,
                rideType = rideType,
                cancelDetails = CancelDetails()
            )
            // This runs only after cancelRide returns without throwing, so a failed cancel skips
            // the refresh.
            upcomingRidesRepository.refreshData()
        }
    }
}
