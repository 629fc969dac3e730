/*
 * Describes one ride stop as a Jackson-mapped data class.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Only position is required; contact, finishedAt and noteForDriver default to null.
 */
data class RideStop (

    @JsonProperty("position")
    val position: RidePosition,
    @JsonProperty("contact")
    val contact: Contact? = null,
    @JsonProperty("finishedAt")
    val finishedAt: Instant? = null,
    @JsonProperty("noteForDriver")
    val noteForDriver: String? = null

)
