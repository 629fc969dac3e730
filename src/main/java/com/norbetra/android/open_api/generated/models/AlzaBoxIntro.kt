package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @param imageUrl URL of the image
 * @param listItems List of items which to show
 * @param title Title of the view
 */
data class AlzaBoxIntro(
  @field:JsonProperty("imageUrl")
  val imageUrl: String,
  @field:JsonProperty("listItems")
  val listItems: List<String>,
  @field:JsonProperty("title")
  val title: String,
)
