/*
 * Holds a ride car's brand and model, both optional and null by default.
 */
package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty

data class PasRideCarInfo(
    @field:JsonProperty("brand")
    val brand: String? = null,

    @field:JsonProperty("model")
    val model: String? = null
)
