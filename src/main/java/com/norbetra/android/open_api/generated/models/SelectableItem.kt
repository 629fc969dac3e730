/*
 * Holds one selectable entry's key, its title and a textInput flag; all three are required in JSON
 * and have no defaults.
 */
package com.norbetra.android.open_api.generated.models

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.serialization.Serializable

@Serializable
data class SelectableItem(
  @param:JsonProperty(value = "key", required = true) val key: String,
  @param:JsonProperty(value = "textInput", required = true) val textInput: Boolean,
  @param:JsonProperty(value = "title", required = true) val title: String
)
