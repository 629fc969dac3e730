/*
 * Pre-order settings as received: two required integer intervals (one before, one after), a time
 * zone string and an optional minimal distance.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * The units of both intervals and of minimalDistance are not stated here. timeZone is a plain
 * string that is never parsed or checked in this class. minimalDistance defaults to null when
 * absent.
 */
@Serializable
public data class PreOrderConfig public constructor(
  @JsonProperty(value = "allowedAfterInterval", required = true)
  @get:JsonProperty(value = "allowedAfterInterval", required = true) public val allowedAfterInterval: kotlin.Int,
  @JsonProperty(value = "allowedBeforeInterval", required = true)
  @get:JsonProperty(value = "allowedBeforeInterval", required = true) public val allowedBeforeInterval: kotlin.Int,
  @JsonProperty(value = "timeZone", required = true)
  @get:JsonProperty(value = "timeZone", required = true) public val timeZone: kotlin.String,
  @JsonProperty(value = "minimalDistance", required = false)
  @get:JsonProperty(value = "minimalDistance", required = false) public val minimalDistance: kotlin.Int? = null
)
