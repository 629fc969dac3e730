package com.nornera.app.norbetra.passenger.order.broadcast

import com.nornera.app.norbetra.passenger.injection.PassengerScope
import com.norbetra.android.pas_open_api.apis.AuctionControllerApi
import com.norbetra.android.pas_open_api.models.AuctionResponse
import javax.inject.Inject

@PassengerScope
class UserAuctionClient @Inject constructor(
    private val auctionControllerApi: AuctionControllerApi
) {

    /**
     * This passes straight through to the API. Nothing is caught here, so any exception from the
     * call reaches the caller.
     */
    suspend fun getUserAuction(): AuctionResponse {
        return auctionControllerApi.getUserAuction()
    }
}
