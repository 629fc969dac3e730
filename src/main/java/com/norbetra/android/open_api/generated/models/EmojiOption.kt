/*
 * Represents one selectable emoji answer, which an id identifies and an EmojiOptionKind grades.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
public data class EmojiOption(
  @JsonProperty(value = "id")
  public val id: String,
  @JsonProperty(value = "kind")
  public val kind: EmojiOptionKind,
  @JsonProperty(value = "text")
  public val text: String,
  @JsonProperty(value = "banner")
  public val banner: AnswerOptionBanner? = null,
  @JsonProperty(value = "followUpQuestion")
  public val followUpQuestion: String? = null,
)
