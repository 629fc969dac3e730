package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Payment details of a ride.
 *
 * @param paymentMethod Payment method used for the ride.
 * @param price Fare total of the ride.
 */
@Serializable
data class RidePayment(

    @JsonProperty("paymentMethod")
    val paymentMethod: RidePaymentMethod,

    @JsonProperty("price")
    val price: Money? = null,

)
