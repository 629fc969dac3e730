package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Response for the case when the ride is not ongoing.
 */
data class RideNotOngoingErrorResponse(
    @field:JsonProperty("cancelled") val cancelled: TaxiRideCancelledMsgContent? = null,
)
