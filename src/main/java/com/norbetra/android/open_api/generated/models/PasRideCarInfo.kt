package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/** Information about a car associated with a ride. */
@Serializable
data class PasRideCarInfo(
    @field:JsonProperty("colorHex") val colorHex: String,
    @field:JsonProperty("brand") val brand: String? = null,
    @field:JsonProperty("colorText") val colorText: String? = null,
    @field:JsonProperty("licencePlate") val licencePlate: String? = null,
    @field:JsonProperty("model") val model: String? = null,
    @field:JsonProperty("yearOfManufacture") val yearOfManufacture: Int? = null,
)
