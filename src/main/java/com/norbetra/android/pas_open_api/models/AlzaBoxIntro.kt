/*
 * Holds an image URL, a title and a list of item strings, all required and non-null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class AlzaBoxIntro (

    @field:JsonProperty("imageUrl")
    val imageUrl: String,

    @field:JsonProperty("listItems")
    val listItems: List<String>,

    @field:JsonProperty("title")
    val title: String

)
