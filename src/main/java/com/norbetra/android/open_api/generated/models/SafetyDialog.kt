/*
 * Jackson model of a safety dialog with a required image URL, title and list of SafetyPoint rows.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

public data class SafetyDialog(
    @field:JsonProperty("imageUrl")
    val imageUrl: String,
    @field:JsonProperty("points")
    val points: List<SafetyPoint>,
    @field:JsonProperty("title")
    val title: String,
)
