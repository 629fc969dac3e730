/*
 * Wraps the single reservation ID read from the JSON key reservationId.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PreliminaryReservationResponse(@field:JsonProperty("reservationId") val reservationId: String)
