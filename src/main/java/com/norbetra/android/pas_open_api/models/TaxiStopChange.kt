/*
 * Pairs a change type with an optional new position and stop id, both defaulting to null when
 * absent.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class TaxiStopChange(

    @field:JsonProperty("changeType") val changeType: TaxiStopChangeType,

    @field:JsonProperty("newPosition") val newPosition: Position? = null,

    @field:JsonProperty("taxiStopId") val taxiStopId: String? = null,

    )
