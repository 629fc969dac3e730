package com.norbetra.android.basepas.openapi.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

/**
 * Ban on ordering.
 *
 * @param warningOnly If `true`, the ban only presents a warning message.
 * @param message Message explaining the ban.
 * @param validFrom Ban start time.
 * @param validTo Ban end time.
 */
@Suppress("UNUSED")
public data class OrderingBan(
    @JsonProperty("warningOnly")
    public val warningOnly: Boolean,
    @JsonProperty("message")
    public val message: String,
    @JsonProperty("validFrom")
    public val validFrom: Instant,
    @JsonProperty("validTo")
    public val validTo: Instant,
)
