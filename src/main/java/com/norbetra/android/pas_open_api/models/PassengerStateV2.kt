package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Current state of passenger state machine.
 */
data class PassengerStateV2(
    @field:JsonProperty("appState") val appState: AppState,

    @field:JsonProperty("otherPersonOrderAuctionActive") val otherPersonOrderAuctionActive: Boolean,

    @field:JsonProperty("broadcastedTaxiOrderId") val broadcastedTaxiOrderId: String? = null,

    @field:JsonProperty("mainRideId") val mainRideId: String? = null
)
