/*
 * Reply of the depots call: a list of DepotPoc entries and a required integer, validMeters.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class DepotsResponsePoc (

    @JsonProperty("depots")
    val depots: kotlin.collections.List<DepotPoc>,

    @JsonProperty("validMeters")
    val validMeters: kotlin.Int
) {

}
