package com.norbetra.android.pas_open_api.models

import com.norbetra.android.open_api.generated.models.RideType
import com.norbetra.android.open_api.generated.models.RideStatus
import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * @param eta Estimated time of arrival.
 */
data class PasNextRide (

    @field:JsonProperty("rideId") val rideId: kotlin.String,

    @field:JsonProperty("status") val status: RideStatus,

    @field:JsonProperty("deliveryType") val deliveryType: DeliveryType? = null,

    /* Estimated time of arrival. */
    @field:JsonProperty("eta") val eta: Instant? = null,

    @field:JsonProperty("senderName") val senderName: kotlin.String? = null,

    @field:JsonProperty("shareUrl") val shareUrl: kotlin.String? = null,

    @field:JsonProperty("type") val type: RideType? = null,

    @field:JsonProperty("verificationCode") val verificationCode: kotlin.String? = null

)
