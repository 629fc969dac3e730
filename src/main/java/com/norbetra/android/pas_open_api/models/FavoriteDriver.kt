/*
 * Describes a favorite driver bound to JSON fields of the same names; vehicle is a text
 * description and iconUrl defaults to null.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class FavoriteDriver(

    @field:JsonProperty("id")
    val id: kotlin.String,

    @field:JsonProperty("name")
    val name: kotlin.String,

    /* Vehicle description */
    @field:JsonProperty("vehicle")
    val vehicle: kotlin.String,

    @field:JsonProperty("iconUrl")
    val iconUrl: kotlin.String? = null
)
