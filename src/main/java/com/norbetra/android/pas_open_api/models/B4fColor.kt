/*
 * Holds a colour as a hex string with an optional Float alpha.
 */
package com.norbetra.android.pas_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

data class B4fColor(

    @field:JsonProperty(value = "hex")
    val hex: String,

    @field:JsonProperty(value = "alpha")
    val alpha: Float? = null,

    )
