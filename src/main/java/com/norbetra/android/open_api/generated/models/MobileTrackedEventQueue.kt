/*
 * Wraps the queued events so the whole queue serializes as one object.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class MobileTrackedEventQueue(
    @JsonProperty("events")
    val events: List<QueuedEvent>
)
