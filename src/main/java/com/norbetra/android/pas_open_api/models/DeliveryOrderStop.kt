/*
 * Jackson-mapped stop of a delivery order: contact and position, with an optional depot
 * reservation ID and driver note.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DeliveryOrderStop (
    @field:JsonProperty("contact") val contact: Contact,
    @field:JsonProperty("position") val position: Position,
    @field:JsonProperty("depotReservationId") val depotReservationId: String? = null,
    @field:JsonProperty("noteForDriver") val noteForDriver: String? = null
)
