package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

/**
 * The planned route of a ride; path is an encoded polyline.
 */
@Serializable
data class RoutePlan(
    @field:JsonProperty("path") val path: String,
)
