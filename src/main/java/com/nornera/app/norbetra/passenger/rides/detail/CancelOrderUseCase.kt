/*
 * Sends the order cancellation through ApiProcessor, then refreshes the upcoming-rides and
 * rides-overview repositories.
 */
package com.nornera.app.norbetra.passenger.rides.detail

import com.norbetra.android.core.rides.UpcomingRidesRepository
import com.nornera.app.norbetra.passenger.rides.overview.RidesOverviewRepository
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.open_api.generated.apis.OrderControllerApi
import javax.inject.Inject

/**
 * Cancels an order and ensures that RidesOverview is properly refreshed.
 */
class CancelOrderUseCase @Inject constructor(
    private val orderControllerApi: OrderControllerApi,
    private val upcomingRidesRepository: UpcomingRidesRepository,
    private val ridesOverviewRepository: RidesOverviewRepository,
    private val apiProcessor: ApiProcessor
) {

    suspend fun cancelOrder(orderId: String) {
        apiProcessor.launch(true) {
            orderControllerApi.cancelOrder(orderId)
            // The refreshes run only after cancelOrder returns in the same block, so an exception
            // from the cancel call skips both of them.
            upcomingRidesRepository.refreshData()
            ridesOverviewRepository.refreshData()
        }
    }

}
