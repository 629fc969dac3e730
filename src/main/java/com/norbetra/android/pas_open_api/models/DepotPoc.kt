/*
 * Holds a reduced depot record with only coordinates, themed icon, id and name, each bound by
 * Jackson to its same-named JSON key.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.infra.open_api.models.ThemedIcon

data class DepotPoc(
    @field:JsonProperty("coordinates")
    val coordinates: Coordinates,

    @field:JsonProperty("icon")
    val icon: ThemedIcon,

    @field:JsonProperty("id")
    val id: String,

    @field:JsonProperty("name")
    val name: String
)
