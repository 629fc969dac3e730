/*
 * Jackson-mapped ordering ban holding a message, a validity window given by two instants, and a
 * flag marking it as a warning only.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty
import java.time.Instant

data class OrderingBan(
    @JsonProperty(value = "message") val message: String,
    @JsonProperty(value = "validFrom") val validFrom: Instant,
    @JsonProperty(value = "validTo") val validTo: Instant,
    @JsonProperty(value = "warningOnly") val warningOnly: Boolean,
)
