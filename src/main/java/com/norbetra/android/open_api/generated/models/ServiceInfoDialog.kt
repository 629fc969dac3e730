/*
 * Holds the content of a service info dialog: an image URL, a title and a list of InfoPoint
 * entries, plus an optional cta that is null when absent.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class ServiceInfoDialog(
  @param:JsonProperty(value = "imageUrl", required = true) val imageUrl: String,
  @param:JsonProperty(value = "points", required = true) val points: List<InfoPoint>,
  @param:JsonProperty(value = "title", required = true) val title: String,
  @param:JsonProperty(value = "cta", required = false) val cta: CtaCapableTextPart? = null
)
