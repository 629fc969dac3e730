/*
 * Ties a service info dialog to a URL string; both fields are required and non-null.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class UrlServiceInfoDialog(
    @field:JsonProperty("dialog") val dialog: ServiceInfoDialog,
    @field:JsonProperty("url") val url: String,
)
