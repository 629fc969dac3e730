/*
 * Describes an offered car by brand, plate and model, plus an optional CarClass and manufacture
 * year, serializable with Jackson or kotlinx.serialization.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * brand, licencePlate and model are required; carClass and yearOfManufacture default to null, so a
 * payload without them still decodes.
 */
@Serializable
public data class CarOffer(

    @JsonProperty("brand")
    @SerialName(value = "brand") val brand: kotlin.String,

    @JsonProperty("licencePlate")
    @SerialName(value = "licencePlate") val licencePlate: kotlin.String,

    @JsonProperty("model")
    @SerialName(value = "model") val model: kotlin.String,

    @JsonProperty("carClass")
    @SerialName(value = "carClass") val carClass: CarClass? = null,

    @JsonProperty("yearOfManufacture")
    @SerialName(value = "yearOfManufacture") val yearOfManufacture: kotlin.Int? = null

)
