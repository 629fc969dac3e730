/*
 * Describes a confirmation dialog with a title, a tier icon and a list of points; the icon type
 * comes from the stable package rather than from these generated models.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.norbetra.android.open_api.stable.ThemedIcon

import kotlinx.serialization.Serializable

@Serializable
public data class EliteOrderConfirmationDialog(
  @JsonProperty(value = "points")
  public val points: List<ConfirmationPoint>,
  @JsonProperty(value = "tierIcon")
  public val tierIcon: ThemedIcon,
  @JsonProperty(value = "title")
  public val title: String,
)
