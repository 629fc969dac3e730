/*
 * Records one Position together with the kotlin.time.Instant it belongs to; both the location and
 * the timestamp are required fields.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Instant

import kotlinx.serialization.Serializable

@Serializable
data class TracePoint(
    @param:JsonProperty(value = "location", required = true)
    val location: Position,
    @param:JsonProperty(value = "timestamp", required = true)
    val timestamp: Instant
)
