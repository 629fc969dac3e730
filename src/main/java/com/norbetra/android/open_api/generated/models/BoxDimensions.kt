package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Size of the Alzabox
 *
 * @param depth Depth of alzabox
 * @param height Height of alzabox
 * @param width Width of alzabox
 */
data class BoxDimensions(
  @field:JsonProperty("depth")
  val depth: Int,
  @field:JsonProperty("height")
  val height: Int,
  @field:JsonProperty("width")
  val width: Int,
)
