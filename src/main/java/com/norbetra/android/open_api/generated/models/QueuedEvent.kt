package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlin.time.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param createdAt Timestamp when event was created
 * @param eventName Name of the event
 * @param id Event id
 */
@Serializable
data class QueuedEvent(
    @SerialName("createdAt") @JsonProperty("createdAt") val createdAt: Instant,
    @SerialName("eventName") @JsonProperty("eventName") val eventName: String,
    @SerialName("id") @JsonProperty("id") val id: String,
    @SerialName("revenue") @JsonProperty("revenue") val revenue: Money? = null
)
