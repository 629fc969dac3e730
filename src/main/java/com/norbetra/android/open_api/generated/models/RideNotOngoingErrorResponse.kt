package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * Error response returned when a ride is not ongoing.
 *
 * @param cancelled Present when the ride exists but is no longer ongoing because it already ended.
 */
@Serializable
data class RideNotOngoingErrorResponse(

    @JsonProperty("cancelled")
    val cancelled: TaxiRideCancelledMsgContent? = null,

)
