/*
 * Holds safety dialog content: a required image URL, a title and a list of SafetyPoint entries.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SafetyDialog (

    @JsonProperty("imageUrl")
    val imageUrl: String,
    @JsonProperty("points")
    val points: List<SafetyPoint>,
    @JsonProperty("title")
    val title: String

)
