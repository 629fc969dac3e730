/*
 * Holds the full record for one depot, each property bound by Jackson to its same-named JSON key:
 * address, coordinates, themed icon, opening hours and photo strings, with no property nullable or
 * defaulted.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.ThemedIcon

data class Depot(

    @field:JsonProperty("address")
    val address: String,

    @field:JsonProperty("coordinates")
    val coordinates: Coordinates,

    @field:JsonProperty("description")
    val description: String,

    @field:JsonProperty("icon")
    val icon: ThemedIcon,

    @field:JsonProperty("id")
    val id: String,

    @field:JsonProperty("name")
    val name: String,

    @field:JsonProperty("openingHours")
    val openingHours: String,

    @field:JsonProperty("photos")
    val photos: List<kotlin.String>
) {

}
