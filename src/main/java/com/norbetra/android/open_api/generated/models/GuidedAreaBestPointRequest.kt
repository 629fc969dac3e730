/*
 * Request body that names a guided area by id, where actionType, fromPosition and toPosition are
 * optional and default to null when left out.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

@kotlinx.serialization.Serializable
data class GuidedAreaBestPointRequest (

    @JsonProperty("guidedAreaId")
    val guidedAreaId : String,

    @JsonProperty("actionType")
    val actionType : ActionType? = null,

    @JsonProperty("fromPosition")
    val fromPosition : Position? = null,

    @JsonProperty("toPosition")
    val toPosition : Position? = null

)
