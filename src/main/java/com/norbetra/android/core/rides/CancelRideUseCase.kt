/*
 * Cancels a ride through the ride controller API, then reloads promo code claims and refreshes
 * upcoming rides. All three calls run inside one ApiProcessor.getResult block, which yields a
 * Result<Unit>. The global error listener is skipped, and an optional RetryConfig is passed
 * through to getResult.
 */
package com.norbetra.android.core.rides

import com.norbetra.android.core.promocode.PromoCodeClaimsRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.open_api.generated.apis.RideControllerApi
import com.norbetra.android.open_api.generated.models.CancelDetails
import com.norbetra.android.open_api.generated.models.RideType
import dev.zacsweers.metro.Inject

@Inject
class CancelRideUseCase(
    private val apiProcessor: ApiProcessor,
    private val rideControllerApi: RideControllerApi,
    private val upcomingRidesRepository: UpcomingRidesRepository,
    private val promoCodeClaimsRepository: PromoCodeClaimsRepository
) {
    suspend operator fun invoke(
        rideId: String,
        rideType: RideType,
        retryConfig: RetryConfig? = null
    ): Result<Unit> {
        // The reload steps run in the same block as cancelRide. So an exception from refreshData
        // is reported through the same Result, even when the cancel itself succeeded.
        return apiProcessor.getResult(
            skipListenerForGlobalError = true,
            retryConfig = retryConfig
        ) {
            rideControllerApi.cancelRide(
                rideId = rideId,
                type = rideType,
                cancelDetails = CancelDetails(),
            )
            // A failed reload of promo code claims does not fail the cancellation
            runCatching { promoCodeClaimsRepository.loadAll(null) }
            // This runs after the claims reload, so upcoming rides are refreshed whether or not
            // that reload threw.
            upcomingRidesRepository.refreshData()
        }
    }
}
