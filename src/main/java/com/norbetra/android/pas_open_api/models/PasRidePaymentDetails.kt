package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Payment details for a ride.
 *
 * @property payments List of payments associated with the ride
 * @property confirmationOfTransportUrl Optional URL for confirmation of transport
 * @property projectCode Optional project code associated with the ride
 * @property ridePrice Price information for the ride
 */
data class PasRidePaymentDetails(
    @JsonProperty("payments") val payments: List<RidePayment>,
    @JsonProperty("confirmationOfTransportUrl") val confirmationOfTransportUrl: String? = null,
    @JsonProperty("projectCode") val projectCode: String? = null,
    @JsonProperty("ridePrice") val ridePrice: RidePriceInfo? = null
)
