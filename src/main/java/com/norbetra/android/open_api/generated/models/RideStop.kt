package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlin.time.Instant

import kotlinx.serialization.Serializable

/**
 * Object represents Ride Stop info.
 */
@Serializable
public data class RideStop(
    @JsonProperty("contact")
    public val contact: Contact? = null,
    @JsonProperty("finishedAt")
    public val finishedAt: Instant? = null,
    @JsonProperty("noteForDriver")
    public val noteForDriver: String? = null,
    @JsonProperty("pbxToDriver")
    public val pbxToDriver: String? = null,
    @JsonProperty("position")
    public val position: RidePosition? = null,
    @JsonProperty("timeInfo")
    public val timeInfo: TimeInfo? = null,
)
