/*
 * Jackson-mapped region description: an availability level, the payment types allowed for taxis,
 * and its Poi entries.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class RegionInfo(
    @field:JsonProperty("availability") val availability: RegionInfoAvailability,
    @field:JsonProperty("availableTaxiPaymentInstruments") val availableTaxiPaymentInstruments: List<PaymentType>,
    @field:JsonProperty("pois") val pois: List<Poi>,
)
