/*
 * Holds three required display strings shown for one cancellation case: a title, a body text, and
 * a text for after the cancellation is confirmed.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

/**
 * All three strings are required and non-null. The class does not check them, so an empty string
 * is accepted as given.
 */
@Serializable
public data class PreOrderCancelFeeTexts public constructor(
  @JsonProperty(value = "afterConfirmedText", required = true)
  @get:JsonProperty(value = "afterConfirmedText", required = true) public val afterConfirmedText: kotlin.String,
  @JsonProperty(value = "text", required = true)
  @get:JsonProperty(value = "text", required = true) public val text: kotlin.String,
  @JsonProperty(value = "title", required = true)
  @get:JsonProperty(value = "title", required = true) public val `title`: kotlin.String
)
