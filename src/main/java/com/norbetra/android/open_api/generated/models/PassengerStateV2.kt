package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Passenger state
 *
 * @param appState
 * @param otherPersonOrderAuctionActive Auction is already active
 * @param broadcastedTaxiOrderId Not null, when user wants to order a taxi
 * @param mainRideId Not null, when user is currently running ride
 */
@Serializable
data class PassengerStateV2(

    @get:JsonProperty("appState")
    val appState: AppState,

    @get:JsonProperty("otherPersonOrderAuctionActive")
    val otherPersonOrderAuctionActive: Boolean,

    @get:JsonProperty("broadcastedTaxiOrderId")
    val broadcastedTaxiOrderId: String? = null,

    @get:JsonProperty("mainRideId")
    val mainRideId: String? = null
)
