/*
 * Holds required lat and lng as BigDecimal, so decimal coordinate digits stay exact.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

import java.math.BigDecimal

data class NgLocation(
    @field:JsonProperty("lat") val lat: BigDecimal,

    @field:JsonProperty("lng") val lng: BigDecimal
)
