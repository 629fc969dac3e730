/*
 * Holds a time span as required from and to Instant values.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

data class TimeInterval(
    @field:JsonProperty("from") val from: Instant,
    @field:JsonProperty("to") val to: Instant
)
