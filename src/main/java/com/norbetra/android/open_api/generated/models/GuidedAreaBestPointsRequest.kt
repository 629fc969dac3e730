/*
 * Request body that wraps a list of StopDefinition entries under the stops key.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

@kotlinx.serialization.Serializable
data class GuidedAreaBestPointsRequest (

    @JsonProperty("stops")
    val stops : List<StopDefinition>

)
