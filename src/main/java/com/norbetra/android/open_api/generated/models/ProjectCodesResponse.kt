/*
 * Wraps a required list of strings under the JSON key projectCodes.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class ProjectCodesResponse (

    @JsonProperty("projectCodes")
    val projectCodes: List<String>

)
