/*
 * Wraps a list of reduced depots with an integer validMeters value, both mapped by Jackson.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DepotsResponsePoc(
    @field:JsonProperty("depots")
    val depots: List<DepotPoc>,

    @field:JsonProperty("validMeters")
    val validMeters: Int
)
