/*
 * One depot entry of DepotsResponsePoc, with coordinates, a ThemedIcon, an id and a name. Every
 * field is non-null and has no default.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon

data class DepotPoc (

    @JsonProperty("coordinates")
    val coordinates: Coordinates,

    @JsonProperty("icon")
    val icon: ThemedIcon,

    @JsonProperty("id")
    val id: kotlin.String,

    @JsonProperty("name")
    val name: kotlin.String
) {

}
