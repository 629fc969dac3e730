/*
 * Grades emoji answers on four levels declared from BAD to GREAT; each wire name equals its
 * constant name.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
public enum class EmojiOptionKind(
  public val `value`: String,
) {
  @JsonProperty(value = "BAD")
  BAD("BAD"),
  @JsonProperty(value = "AVERAGE")
  AVERAGE("AVERAGE"),
  @JsonProperty(value = "GOOD")
  GOOD("GOOD"),
  @JsonProperty(value = "GREAT")
  GREAT("GREAT"),
  ;

  /**
   * Yields value, which matches the constant name for every entry here.
   */
  override fun toString(): String = value
}
