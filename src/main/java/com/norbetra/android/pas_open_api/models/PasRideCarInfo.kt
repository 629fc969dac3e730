/*
 * Describes a car for JSON mapping, with each property bound to the key of the same name.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * color is required; brand, licencePlate, model and yearOfManufacture are nullable and default to
 * null.
 */
data class PasRideCarInfo(
    @field:JsonProperty("color")
    val color: CarColor,
    @field:JsonProperty("brand")
    val brand: String? = null,
    @field:JsonProperty("licencePlate")
    val licencePlate: String? = null,
    @field:JsonProperty("model")
    val model: String? = null,
    @field:JsonProperty("yearOfManufacture")
    val yearOfManufacture: Int? = null
)
