/*
 * Models a place by id, title and address, all three required non-null strings.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Place(
  @field:JsonProperty("address") val address: String,
  @field:JsonProperty("id") val id: String,
  @field:JsonProperty("title") val title: String,
)
