/*
 * Fetches the current user's auction from the auction API, with one instance per passenger graph
 * scope.
 */
package com.nornera.app.norbetra.passenger.order.broadcast

import com.norbetra.android.core.di.PassengerGraphScope
import dev.zacsweers.metro.SingleIn
import com.norbetra.android.open_api.generated.apis.AuctionControllerApi
import com.norbetra.android.open_api.generated.models.AuctionResponse
import javax.inject.Inject

@SingleIn(PassengerGraphScope::class)
class UserAuctionClient @Inject constructor(
    private val auctionControllerApi: AuctionControllerApi
) {

    /**
     * Returns the response unchanged, and any API error propagates to the caller.
     */
    suspend fun getUserAuction(): AuctionResponse {
        return auctionControllerApi.getUserAuction()
    }
}
