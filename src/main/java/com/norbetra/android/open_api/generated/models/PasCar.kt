package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * The car of an offering driver; year of manufacture and car class may be absent.
 */
@Serializable
data class PasCar(
    @field:JsonProperty("brand") val brand: String,
    @field:JsonProperty("model") val model: String,
    @field:JsonProperty("yearOfManufacture") val yearOfManufacture: Int? = null,
    @field:JsonProperty("carClass") val carClass: CarClass? = null,
)
