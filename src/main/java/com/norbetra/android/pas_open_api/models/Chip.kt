/*
 * Display chip with a name and a required text ThemedColor; background and border colours are
 * optional and default to null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class Chip(
    @field:JsonProperty("name")
    val name: String,

    @field:JsonProperty("text")
    val text: ThemedColor,

    @field:JsonProperty("background")
    val background: ThemedColor? = null,

    @field:JsonProperty("border")
    val border: ThemedColor? = null,
)
