/*
 * Puts an email address behind a label; the label satisfies the CtaCapableTextPart contract, and
 * the email field belongs to this part alone.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
public data class EmailCtaPart(
  @JsonProperty(value = "label")
  public override val label: String,
  @JsonProperty(value = "email")
  public val email: String,
) : CtaCapableTextPart
