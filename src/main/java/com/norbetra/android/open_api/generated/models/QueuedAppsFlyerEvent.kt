/*
 * Describes a queued event by id, name and creation Instant, plus optional Money revenue.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * revenue defaults to null, so an event can be built without it.
 */
data class QueuedAppsFlyerEvent (

    @JsonProperty("createdAt")
    val createdAt: Instant,

    @JsonProperty("eventName")
    val eventName: String,

    @JsonProperty("id")
    val id: String,

    @JsonProperty("revenue")
    val revenue: Money? = null

)
