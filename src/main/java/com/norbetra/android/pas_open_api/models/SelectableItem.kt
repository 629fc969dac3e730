/*
 * A selectable option identified by key, with a title and a textInput flag; all fields are
 * required.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class SelectableItem (

    @JsonProperty("key")
    val key: String,
    @JsonProperty("textInput")
    val textInput: Boolean,
    @JsonProperty("title")
    val title: String

)
