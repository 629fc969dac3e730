/*
 * Describes a vehicle by name, licence plate, colour name and colour hex string, plus a list of
 * chips.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * None of the five fields has a default, so each must be given when the object is built.
 */
@Serializable
data class VehicleInfo(
    @field:JsonProperty("chips") val chips: List<Chip>,
    @field:JsonProperty("colorHex") val colorHex: String,
    @field:JsonProperty("colorName") val colorName: String,
    @field:JsonProperty("licencePlate") val licencePlate: String,
    @field:JsonProperty("name") val name: String,
)
